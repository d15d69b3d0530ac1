/*
 * Records each slot click as text in lastClick and throws for a negative slot, so tests can see
 * both a handled click and a failing handler.
 */
import net.minecraft.client.Minecraft;
import unnamed.do_;

/**
 * Test stand-in for the inventory mod that takes slot clicks: it keeps the last click, and
 * refuses a slot below 0.
 **/
public class ConvenientInventory
{
    public static String lastClick;


    public static void mod_convenientInventory_handleClickOnSlot(int slotId, int mouseButton,
                                                                 boolean shiftIsPressed,
                                                                 Minecraft minecraft, do_ screen)
    {
        if (slotId < 0)
        {
            throw new IllegalArgumentException("no slot " + slotId);
        }
        // Stored as slot,button,shift, for example 5,1,true.
        lastClick = slotId + "," + mouseButton + "," + shiftIsPressed;
    }
}
