/*
 * Checks the single-player screen layout and behaviour through Host, and the static helpers of
 * TooManyItems. The page number is static on _tmi_MgItemPanel and outlives each test, so firstPage
 * sets it back to 0 before every one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screen beside the window in single player: its buttons, the item list, paging, the item
 * panel's clicks and tooltip, and the window and stack helpers.
 **/
class ScreenTest
{
    @BeforeEach
    void firstPage()
    {
        _tmi_MgItemPanel.page = 0;
    }


    @Test
    void opensWithEveryButtonAndMarksTheHoveredItem()
    {
        Host host = new Host(false, 427, 240);
        // The mouse on the panel's first cell, at 306, 30.
        host.frame(315, 39);

        for (String text : new String[] { "+ TooManyItems by Sam Doe", "Prev (1/1)", "Next",
                                          "Trash", "Save 1", "Save 7", "Stone" })
        {
            assertTrue(host.screen.texts.contains(text), text);
        }
        // The hovered cell at 306, 30 is filled in; 324, 30 lies in the next cell, 18 pixels on,
        // which is not marked.
        assertNotEquals(host.screen.image.getRGB(306, 30), host.screen.image.getRGB(324, 30));
    }


    @Test
    void listsRegisteredItemsButExcludedIdsWithVariantsOfNewNames() throws Exception
    {
        Host host = new Host(false, 427, 240);
        host.frame(0, 0);

        List<String> listed = new ArrayList<String>();
        for (ii stack : host.panel().items)
        {
            listed.add(stack.c + ":" + stack.i());
        }
        // Sorted by the first number, then by the second.
        assertEquals(Arrays.asList("1:0", "3:0", "4:0", "35:0", "35:1", "35:2", "35:3",
                                   "264:0", "276:0", "280:0"), listed);
    }


    @Test
    void prevAndNextWrapAndThePrevLabelFollows() throws Exception
    {
        // The panel holds one column of two cells: ten items make five pages.
        Host host = new Host(false, 250, 100);
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Prev (1/5)"));

        // Prev from page 0 goes to -1, which resize wraps to the last page, shown as 5/5.
        host.press("Prev");
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Prev (5/5)"));

        // Next from page 4 goes to 5, which wraps to 0.
        host.press("Next");
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Prev (1/5)"));

        host.press("Next");
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Prev (2/5)"));
    }


    @Test
    void panelGivesAStackOnTheLeftButtonAndOneOnTheRight()
    {
        // The panel, at 218, 30, holds one column of three cells: four pages.
        Host host = new Host(false, 250, 114);
        host.frame(0, 0);
        // Set after the frame, so resize has already fixed the rows and columns, and the click
        // reads the new page.
        _tmi_MgItemPanel.page = 1;

        // Row 0 on page 1 is index (1 * 3 + 0) * 1 + 0 = 3, the fourth item listed, 35:0; row 1 at
        // 227, 57 is index 4, 35:1.
        host.mod.click(227, 39, 0);
        host.mod.click(227, 57, 1);
        // The last page holds one item: its second cell is empty.
        _tmi_MgItemPanel.page = 3;
        // Index 3 * 3 + 1 = 10 is past the ten items, so nothing is given and slot 11 stays empty.
        host.mod.click(227, 57, 0);

        ii first = host.slot(9).a();
        ii second = host.slot(10).a();
        assertEquals("35:0x64", first.c + ":" + first.i() + "x" + first.a);
        assertEquals("35:1x1", second.c + ":" + second.i() + "x" + second.a);
        assertNull(host.slot(11).a());
    }


    @Test
    void windowKindsAndStackHelpers()
    {
        PlayerInventory inventory = new Player("Player").f;
        TooManyItems chest = new TooManyItems(new ho(427, 240, new bw(inventory, 27)), new av());
        TooManyItems bench = new TooManyItems(new ho(427, 240, new y(inventory)), new av());
        TooManyItems own = new TooManyItems(new ho(427, 240, new ie(inventory)), new av());
        // The same inventory in the ho's third argument: with bw the mod reports a chest, with y
        // or ie crafting.
        assertTrue(chest.isChest() && !chest.isCrafting());
        assertTrue(bench.isCrafting() && own.isCrafting() && !own.isChest());

        ii stack = new ii(35, 10, 2);
        ii copy = TooManyItems.copyStack(stack);
        // copyStack returns a new ii with the same three values and leaves the original's count at
        // 10; the second form overrides the count.
        assertNotSame(stack, copy);
        assertEquals("35:10:2", copy.c + ":" + copy.a + ":" + copy.i());
        assertEquals(10, stack.a);
        assertEquals(3, TooManyItems.copyStack(stack, 3).a);
        assertNull(TooManyItems.copyStack(null));

        // null counts as valid, while ids of 500, -1 and gb.c.length (one past gb.c's last index)
        // do not.
        assertTrue(TooManyItems.isValidItem(null));
        assertTrue(TooManyItems.isValidItem(stack));
        assertFalse(TooManyItems.isValidItem(new ii(500, 1, 0)));
        assertFalse(TooManyItems.isValidItem(new ii(-1, 1, 0)));
        assertFalse(TooManyItems.isValidItem(new ii(gb.c.length, 1, 0)));
    }
}
