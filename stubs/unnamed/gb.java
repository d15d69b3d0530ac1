package unnamed;

/**
 * Stand-in for the host's item and item registry. A few items are registered: one of them
 * (water) is an id that the mod excludes, and wool has damage variants.
 **/
public class gb
{
    // Every registered item by id, null where none is.
    public static gb[] c = new gb[512];

    static
    {
        new gb(1, 64, "Stone");
        new gb(3, 64, "Dirt");
        new gb(4, 64, "Cobblestone");
        new gb(9, 64, "Water");
        new gb(35, 64, "White Wool", "Orange Wool", "Magenta Wool", "Light Blue Wool");
        new gb(264, 64, "Diamond");
        new gb(276, 1, "Diamond Sword");
        new gb(280, 64, "Stick");
    }

    // Id.
    public int bd;

    // Largest stack.
    private int maxStackSize;

    // Number of variants, one per display name.
    private int variants;


    /**
     * Registers an item under its id, with a display name for each variant.
     **/
    public gb(int id, int maxStackSize, String... names)
    {
        this.bd = id;
        this.maxStackSize = maxStackSize;
        this.variants = names.length;
        c[id] = this;

        for (int i = 0; i < names.length; i++)
        {
            ml.a().names.put("item." + id + "." + i, names[i]);
        }
    }


    // Returns the largest stack.
    public int d()
    {
        return maxStackSize;
    }


    // Returns the icon index of a stack: one icon per variant.
    public int b(ii stack)
    {
        return bd * 16 + Math.floorMod(stack.i(), variants);
    }


    // Returns the name key of a stack: one name per variant.
    public String a(ii stack)
    {
        return "item." + bd + "." + Math.floorMod(stack.i(), variants);
    }
}
