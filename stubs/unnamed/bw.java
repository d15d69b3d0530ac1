package unnamed;

/**
 * Stand-in for the host's chest container: the chest's slots, then the player's main slots.
 **/
public class bw extends Container
{
    // Constructor.
    public bw(PlayerInventory inventory, int chestSize)
    {
        addSlots(new ii[chestSize]);
        addSlots(inventory.main);
    }
}
