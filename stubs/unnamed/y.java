package unnamed;

/**
 * Stand-in for the host's workbench container: the crafting result, the 3x3 grid, then the
 * player's main slots.
 **/
public class y extends Container
{
    // Constructor.
    public y(PlayerInventory inventory)
    {
        addSlots(new ii[10]);
        addSlots(inventory.main);
    }
}
