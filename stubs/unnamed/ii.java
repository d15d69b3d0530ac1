package unnamed;

/**
 * Stand-in for the host's item stack: an item id, a count and a damage value.
 **/
public class ii
{
    // Count.
    public int a;

    // Item id.
    public int c;

    // Damage, which also picks an item's variant.
    private int d;


    // Constructor.
    public ii(int id, int count, int damage)
    {
        this.c = id;
        this.a = count;
        this.d = damage;
    }


    // Constructor.
    public ii(gb item, int count)
    {
        this(item.bd, count, 0);
    }


    // Constructor.
    public ii(gb item, int count, int damage)
    {
        this(item.bd, count, damage);
    }


    // Returns the damage.
    public int i()
    {
        return d;
    }


    // Returns the name key, which the translation table turns into the display name.
    public String l()
    {
        return gb.c[c].a(this);
    }


    /**
     * a
     *
     * Splits a stack of the given count off this one.
     *
     * @param  count  size of the new stack
     **/
    public ii a(int count)
    {
        a -= count;
        return new ii(c, count, d);
    }
}
