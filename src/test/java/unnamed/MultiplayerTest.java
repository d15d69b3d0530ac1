/*
 * Runs a Host in multiplayer with the mod switched on for multiplayer through the preferences
 * file, which @BeforeAll writes before any frame reads it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Multiplayer: fewer buttons, the give command and the variants it can name.
 **/
class MultiplayerTest
{
    Host host = new Host(true, 427, 240);


    @BeforeAll
    static void enableInMultiplayer() throws Exception
    {
        Files.write(Host.prefsFile().toPath(), "enablemp:true\n".getBytes("UTF-8"));
    }


    @Test
    void showsOnlyPrevNextAndThePanel()
    {
        host.frame(315, 39);

        assertTrue(host.screen.texts.contains("Prev (1/1)"));
        assertTrue(host.screen.texts.contains("Next"));
        assertTrue(host.screen.texts.contains("Stone"));
        assertFalse(host.screen.texts.contains("Trash"));
        assertFalse(host.screen.texts.contains("Save 1"));
    }


    @Test
    void giveSendsTheCommandAndVariantsNeedItsDamageArgument() throws Exception
    {
        host.frame(0, 0);
        assertEquals(7, host.panel().items.size());
        // The point 315, 39 falls in the first cell. In multiplayer the item is given by chat
        // command, not into a slot.
        host.mod.click(315, 39, 0);
        assertEquals("/give Player 1 64", host.player.chat.get(0));

        long written = System.currentTimeMillis();
        Files.write(Host.prefsFile().toPath(),
                    "enablemp:true\ngive-command:/give {0} {1} {2} {3}\n".getBytes("UTF-8"));
        // Waits until PREFS_DELAY plus 100 ms after the write, so the next frame rereads the file.
        // The max keeps the argument from going negative, which sleep rejects.
        Thread.sleep(Math.max(0, written + TooManyItems.PREFS_DELAY + 100 - System.currentTimeMillis()));
        host.frame(0, 0);
        // A give command with {3} lets the list show the variants: 10 items instead of 7.
        assertEquals(10, host.panel().items.size());

        // Orange wool, the fifth item: first row, fifth column.
        host.mod.click(387, 39, 1);
        // The right button sends a count of 1, and slot 9 stays empty.
        assertEquals("/give Player 35 1 1", host.player.chat.get(1));
        assertNull(host.slot(9).a());
    }
}
