/*
 * Drives the single-player trash button, saved states and damage keys through Host, and reads the
 * results back from slots and the preferences file. The Keyboard stub keeps its state in a static
 * field that survives from test to test, so releaseShift lets go of shift after each one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/**
 * Single player's changes to the inventory: the trash, saved states and the damage keys.
 **/
class InventoryTest
{
    // Middle of the Trash button on a 427x240 screen.
    static final int TRASH_X = 40;
    static final int TRASH_Y = 225;

    Host host = new Host(false, 427, 240);


    @AfterEach
    void releaseShift()
    {
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
    }


    @Test
    void trashDeletesTheHeldItem()
    {
        host.frame(0, 0);
        host.player.f.b(new ii(1, 64, 0));
        host.slot(9).c(new ii(1, 64, 0));

        // Only the stack set through f.b is deleted; the same stack in slot 9 keeps all 64.
        host.mod.click(TRASH_X, TRASH_Y, 0);

        assertNull(host.player.f.i());
        assertEquals(64, host.slot(9).a().a);
    }


    @Test
    void shiftTrashDeletesTheHeldTypeThenEverythingButNotWithinASecond() throws Exception
    {
        host.frame(0, 0);
        host.slot(9).c(new ii(35, 5, 1));
        host.slot(10).c(new ii(35, 5, 2));
        host.slot(11).c(new ii(35, 3, 1));
        host.slot(1).c(new ii(1, 1, 0));
        host.player.f.b(new ii(35, 1, 1));
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);

        // With shift down, the held ii(35, 1, 1) takes slots 9 and 11, which share its first and
        // third arguments. Slot 10, whose third argument is 2, is spared.
        host.mod.click(TRASH_X, TRASH_Y, 0);
        assertNull(host.player.f.i());
        assertNull(host.slot(9).a());
        assertNull(host.slot(11).a());
        assertEquals(2, host.slot(10).a().i());

        // A second shift-click straight after the first does not clear the rest.
        host.mod.click(TRASH_X, TRASH_Y, 0);
        assertEquals(2, host.slot(10).a().i());

        // More than a second after the last trash, a shift-click with nothing held empties every
        // slot.
        Thread.sleep(1100);
        host.mod.click(TRASH_X, TRASH_Y, 0);
        for (ge slot : host.screen.j.e)
        {
            assertNull(slot.a());
        }
    }


    @Test
    void trashLabelAndTooltips()
    {
        // The label and tooltip depend on what is held and whether shift is down, so a frame is
        // drawn after each single change.
        host.frame(TRASH_X, TRASH_Y);
        assertTrue(host.screen.texts.contains("Drop item here to delete"));

        host.player.f.b(new ii(1, 64, 0));
        host.frame(TRASH_X, TRASH_Y);
        assertTrue(host.screen.texts.contains("Delete Stone"));

        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        host.frame(TRASH_X, TRASH_Y);
        assertTrue(host.screen.texts.contains("Delete ALL Stone"));

        host.player.f.b(null);
        host.frame(TRASH_X, TRASH_Y);
        assertTrue(host.screen.texts.contains("Delete ALL items from current inventory screen"));
        assertTrue(host.screen.texts.contains("Delete all"));
    }


    @Test
    void saveLoadAndClearAState() throws Exception
    {
        host.frame(0, 0);
        host.slot(9).c(new ii(1, 64, 0));

        host.press("Save 1");
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Load 1"));
        // One comma-ended field per slot from slot 1 on: eight empty fields, then slot 9 as 1:64:0
        // in ii's argument order, then 35 more empty fields.
        assertTrue(Host.prefs().contains("save1:" + ",,,,,,,,1:64:0," + ",".repeat(35) + "\n"));

        host.slot(9).c(null);
        host.press("Load 1");
        assertEquals(64, host.slot(9).a().a);

        host.press("x");
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Save 1"));
        assertTrue(Host.prefs().contains("save1:\n"));
    }


    @Test
    void statesKeepEmptySlotsBetweenFullOnesAndSkipUnregisteredItems() throws Exception
    {
        host.frame(0, 0);
        host.slot(1).c(new ii(1, 2, 0));
        host.slot(3).c(new ii(35, 7, 2));
        // Index 1 is written as the file's save2 line, as the split below shows.
        host.mod.saveState(1);
        String encoded = Host.prefs().split("save2:")[1].split("\n")[0];

        host.mod.decodeState(2, encoded);
        host.slot(1).c(null);
        host.slot(3).c(null);
        host.mod.loadState(2);
        assertEquals(2, host.slot(1).a().a);
        assertNull(host.slot(2).a());
        assertEquals("35:7:2", host.slot(3).a().c + ":" + host.slot(3).a().a + ":" + host.slot(3).a().i());

        // Field 0 names an unregistered item, so slot 1 keeps what it had, and field 1 fills slot
        // 2.
        host.mod.decodeState(3, "500:1:0,1:5:0,");
        host.mod.loadState(3);
        assertEquals(1, host.slot(1).a().c);
        assertEquals(2, host.slot(1).a().a);
        assertEquals(5, host.slot(2).a().a);
    }


    @Test
    void damageKeysChangeTheHeldDamageInSinglePlayerOnly()
    {
        host.frame(0, 0);
        ii held = new ii(35, 1, 0);
        host.player.f.b(held);

        host.mod.keyPress('=', 13);
        assertEquals(1, held.i());
        host.mod.keyPress('-', 12);
        assertEquals(0, held.i());

        // A second Host in multiplayer gets the same held ii, still at 0, and the key leaves it
        // there.
        Host multiplayer = new Host(true, 427, 240);
        multiplayer.frame(0, 0);
        multiplayer.player.f.b(held);
        multiplayer.mod.keyPress('=', 13);
        assertEquals(0, held.i());
    }
}
