/*
 * Runs in a fixed order on one static Host, since each step starts from the file the previous step
 * left. Order 1 needs the file absent, so it must run before any other test in the same JVM draws
 * a frame.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.lwjgl.input.Keyboard;

/**
 * The preferences file, from the first setup on, and the O key that toggles the mod.
 **/
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PreferencesTest
{
    static Host host = new Host(false, 427, 240);


    @Test
    @Order(1)
    void firstSetupWritesTheDefaults() throws Exception
    {
        assertFalse(Host.prefsFile().exists());
        host.frame(0, 0);

        // The defaults are: mod on, multiplayer off, a give command with three arguments, save
        // names 1 to 7 and seven empty states.
        StringBuilder expected = new StringBuilder("enable:true\nenablemp:false\ngive-command:/give {0} {1} {2}\n");
        for (int i = 1; i <= 7; i++)
        {
            expected.append("save-name" + i + ":" + i + "\n");
        }
        for (int i = 1; i <= 7; i++)
        {
            expected.append("save" + i + ":\n");
        }
        assertEquals(expected.toString(), Host.prefs());
    }


    @Test
    @Order(2)
    void fileIsReadBackAtMostEveryTwoSeconds() throws Exception
    {
        long written = System.currentTimeMillis();
        Files.write(Host.prefsFile().toPath(),
                    ("unknown:1\ngive-command:/give {0} {1}:{2}\nsave-name2:Base\nsave2:1:5:0,\n").getBytes("UTF-8"));

        host.frame(0, 0);
        // The file was just written and is not read yet, so the old unnamed, empty save 2 still
        // shows.
        assertTrue(host.screen.texts.contains("Save 2"));

        Thread.sleep(Math.max(0, written + TooManyItems.PREFS_DELAY + 100 - System.currentTimeMillis()));
        host.frame(0, 0);
        assertTrue(host.screen.texts.contains("Load Base"));
        host.press("Load Base");
        assertEquals(5, host.slot(1).a().a);

        // Clearing the state saves the file again.
        host.press("x");
        String prefs = Host.prefs();
        // Saving rewrites the file from what was read: known keys keep their values and the
        // unknown one is dropped.
        assertTrue(prefs.contains("give-command:/give {0} {1}:{2}\n"));
        assertTrue(prefs.contains("save-name2:Base\n"));
        assertFalse(prefs.contains("unknown"));
    }


    @Test
    @Order(3)
    void oKeyTogglesOncePerPressAndSavesAtOnce() throws Exception
    {
        Keyboard.setKeyDown(Keyboard.KEY_O, true);
        host.frame(0, 0);
        // Two frames with O held give one toggle, and enable:false is written at once.
        host.frame(0, 0);
        Keyboard.setKeyDown(Keyboard.KEY_O, false);

        assertTrue(Host.prefs().startsWith("enable:false\n"));
        assertTrue(host.screen.texts.isEmpty());
        host.player.f.b(new ii(1, 64, 0));
        host.mod.click(InventoryTest.TRASH_X, InventoryTest.TRASH_Y, 0);
        assertEquals(64, host.player.f.i().a);

        // The next press waits KEY_DELAY plus 50 ms before O goes down again.
        Thread.sleep(TooManyItems.KEY_DELAY + 50);
        Keyboard.setKeyDown(Keyboard.KEY_O, true);
        host.frame(0, 0);
        Keyboard.setKeyDown(Keyboard.KEY_O, false);
        assertTrue(Host.prefs().startsWith("enable:true\n"));
        assertTrue(host.screen.texts.contains("Trash"));
    }
}
