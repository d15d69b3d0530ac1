package unnamed;

/**
 * Stand-in for the host's slot: one entry of an array of stacks.
 **/
public class ge
{
    private ii[] stacks;
    private int index;


    // Constructor.
    public ge(ii[] stacks, int index)
    {
        this.stacks = stacks;
        this.index = index;
    }


    // Returns the stack in this slot, or null.
    public ii a()
    {
        return stacks[index];
    }


    // Puts a stack, or null, in this slot.
    public void c(ii stack)
    {
        stacks[index] = stack;
    }
}
