/*
 * Draws one frame, clicks at mouse (315, 39), draws a second frame, then prints the screen text
 * and the inventory and writes the image. With the 427x240 screen, (176 + 427) / 2 + 14 gives 315,
 * and the window's left edge is 125 and its top 37.
 */
package unnamed;

import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

/**
 * HostExample
 *
 * The start. It does the host game's part and no more: a single-player game
 * with the player's inventory screen open, the mod beside it, a click on the
 * first item of the panel. It prints the inventory and saves the last frame
 * as target/frame.png.
 **/
public class HostExample
{
    // Size of the inventory window.
    private static final int WINDOW_WIDTH = 176;
    private static final int WINDOW_HEIGHT = 166;


    public static void main(String[] args) throws Exception
    {
        Player player = new Player("Player");
        Minecraft minecraft = new Minecraft(new World(false), player);
        ho screen = new ho(427, 240, player.g);
        av renderItem = new av();

        TooManyItems tooManyItems = new TooManyItems(screen, renderItem);
        TooManyItems.disableCompetingMods();

        // The mouse rests on the first cell of the item panel.
        int mouseX = (WINDOW_WIDTH + screen.c) / 2 + 5 + 9;
        int mouseY = 30 + 9;

        drawFrame(minecraft, screen, renderItem, tooManyItems, mouseX, mouseY);
        tooManyItems.click(mouseX, mouseY, 0);
        drawFrame(minecraft, screen, renderItem, tooManyItems, mouseX, mouseY);

        TooManyItems.restoreCompetingMods();

        System.out.println("Text on screen: " + screen.texts);
        System.out.println("Inventory:");
        for (int i = 0; i < player.g.e.size(); i++)
        {
            ii stack = player.g.e.get(i).a();
            if (stack != null)
            {
                System.out.println("  slot " + i + ": " + stack.a + " x "
                                   + TooManyItems.itemDisplayName(stack)
                                   + " (id " + stack.c + ", damage " + stack.i() + ")");
            }
        }

        File file = new File("target", "frame.png");
        file.getParentFile().mkdirs();
        ImageIO.write(screen.image, "png", file);
        System.out.println("Frame saved to " + file.getPath());
    }


    /**
     * drawFrame
     *
     * Draws one frame: the background, the inventory window with the
     * player's main slots, then the mod.
     **/
    private static void drawFrame(Minecraft minecraft, ho screen, av renderItem,
                                  TooManyItems tooManyItems, int mouseX, int mouseY)
    {
        int left = (screen.c - WINDOW_WIDTH) / 2;
        int top = (screen.d - WINDOW_HEIGHT) / 2;

        screen.clear();
        screen.fillRect(left, top, WINDOW_WIDTH, WINDOW_HEIGHT, 0xFFC6C6C6);

        // Main slots: the hotbar at the bottom, the rest in three rows above it.
        ii[] main = minecraft.g.f.main;
        for (int i = 0; i < main.length; i++)
        {
            int x = left + 8 + (i % 9) * 18;
            int y = top + ((i < 9) ? 142 : 84 + (i / 9 - 1) * 18);
            screen.fillRect(x, y, 16, 16, 0xFF8B8B8B);
            if (main[i] != null)
            {
                renderItem.a(screen, main[i], x, y);
            }
        }

        tooManyItems.setup(minecraft, WINDOW_WIDTH, WINDOW_HEIGHT);
        tooManyItems.enterFrame(mouseX, mouseY);
    }
}
