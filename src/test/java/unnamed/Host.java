/*
 * Builds a player, a world, a screen of the given size and a TooManyItems on it, and gives the
 * tests helpers to draw frames, press buttons and look up widgets and slots. Every Host in one JVM
 * shares the same preferences file, because the temporary user.home is set once in the static
 * block. Tests that write the file therefore affect the tests run after them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * The host's part for the tests, as the start does it: a player, the player's inventory screen
 * and the mod beside it. The game folder is a new temporary folder for each test JVM.
 **/
class Host
{
    static
    {
        try
        {
            // Set before any Host exists, so Minecraft.a and the preferences file never touch the
            // real home folder.
            System.setProperty("user.home", Files.createTempDirectory("tmi").toString());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    Player player = new Player("Player");
    Minecraft minecraft;
    ho screen;
    TooManyItems mod;


    // A game with a screen of the given size on the player's inventory.
    Host(boolean multiplayer, int width, int height)
    {
        minecraft = new Minecraft(new World(multiplayer), player);
        screen = new ho(width, height, player.g);
        mod = new TooManyItems(screen, new av());
    }


    // Draws a frame with the mouse at mouseX, mouseY.
    void frame(int mouseX, int mouseY)
    {
        // Tests check screen.texts after a frame, and expect it empty with the mod off, so the
        // screen is cleared first.
        screen.clear();
        mod.setup(minecraft, 176, 166);
        mod.enterFrame(mouseX, mouseY);
    }


    // Clicks the middle of the first shown button whose label starts with the text.
    void press(String label) throws Exception
    {
        for (_tmi_MgWidget w : widgets())
        {
            // The w.x >= 0 check skips any button placed at negative x.
            if (w instanceof _tmi_MgButton && ((_tmi_MgButton) w).label.startsWith(label) && w.x >= 0)
            {
                mod.click(w.x + w.width / 2, w.y + w.height / 2, 0);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }


    // The item panel beside the window.
    _tmi_MgItemPanel panel() throws Exception
    {
        for (_tmi_MgWidget w : widgets())
        {
            if (w instanceof _tmi_MgItemPanel)
            {
                return (_tmi_MgItemPanel) w;
            }
        }
        throw new AssertionError("no item panel");
    }


    // The widgets of the mod's canvas.
    List<_tmi_MgWidget> widgets() throws Exception
    {
        // The field is private and found by name, so renaming it makes every helper here fail with
        // NoSuchFieldException.
        Field canvas = TooManyItems.class.getDeclaredField("canvas");
        canvas.setAccessible(true);
        return ((_tmi_MgCanvas) canvas.get(mod)).widgets;
    }


    // Slot i of the open window.
    ge slot(int i)
    {
        return screen.j.e.get(i);
    }


    // The preferences file.
    static File prefsFile()
    {
        // Minecraft.a makes the folder if it is missing, so only the file itself may be absent.
        return new File(Minecraft.a("minecraft"), "TooManyItems.txt");
    }


    // The preferences file's text.
    static String prefs() throws IOException
    {
        return new String(Files.readAllBytes(prefsFile().toPath()), "UTF-8");
    }
}
