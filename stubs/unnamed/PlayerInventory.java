package unnamed;

/**
 * Stand-in for the host's player inventory: 36 main slots and the stack held by the mouse.
 **/
public class PlayerInventory
{
    // Main slots.
    public ii[] main = new ii[36];

    // Stack held by the mouse.
    private ii held;


    // Returns the held stack, or null.
    public ii i()
    {
        return held;
    }


    // Sets the held stack.
    public void b(ii stack)
    {
        held = stack;
    }


    /**
     * a
     *
     * Puts a stack in the first empty main slot. Returns false when every slot is full.
     *
     * @param  stack  the stack to add
     **/
    public boolean a(ii stack)
    {
        for (int i = 0; i < main.length; i++)
        {
            if (main[i] == null)
            {
                main[i] = stack;
                return true;
            }
        }
        return false;
    }
}
