package unnamed;

/**
 * Stand-in for the host's player inventory container: slot 0 the crafting result, 1-4 the
 * crafting grid, 5-8 the armour, 9-44 the player's main slots.
 **/
public class ie extends Container
{
    // Constructor.
    public ie(PlayerInventory inventory)
    {
        addSlots(new ii[9]);
        addSlots(inventory.main);
    }
}
