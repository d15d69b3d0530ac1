/*
 * Draws rectangles, text, tooltips and item icons through the ho screen given at construction, and
 * item icons through drawItems, which the constructor never sets, so it must be assigned before
 * drawItem runs. Widgets live in the public widgets list. Each frame, drawWidgets turns off
 * lighting and depth testing, sorts the list with the highest zOrder first, then draws it from the
 * end, so the topmost widget is drawn last and stays visible.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * MgCanvas
 *
 * Holds the widgets beside one window and draws them, and any shapes
 * and text, on the window's screen.
 **/
public class _tmi_MgCanvas
{
    // Height of a line of text.
    public static final int TEXT_HEIGHT = 8;

    // Widgets, the topmost first once sorted.
    public List<_tmi_MgWidget> widgets = new ArrayList<_tmi_MgWidget>();

    // Position of the window on the screen.
    public int windowX;
    public int windowY;

    // Item renderer handed in by the host.
    public av drawItems;

    // Screen to draw on.
    private ho window;


    // Constructor.
    public _tmi_MgCanvas(ho window)
    {
        this.window = window;
    }


    /**
     * drawRect
     *
     * Draws a filled rectangle.
     *
     * @param  color  ARGB colour
     **/
    public void drawRect(int x, int y, int width, int height, int color)
    {
        window.fillRect(x, y, width, height, color);
    }


    /**
     * drawText
     *
     * Draws text with its top left corner at x, y.
     *
     * @param  color  RGB colour
     **/
    public void drawText(int x, int y, String text, int color)
    {
        window.drawString(text, x, y, color);
    }


    /**
     * drawTextCentered
     *
     * Draws text centred in a box.
     **/
    public void drawTextCentered(int x, int y, int width, int height, String text, int color)
    {
        // Integer division rounds the offsets down: a 100-wide, 18-high box with 40-pixel text
        // puts the text at x + 30, y + 5. Text wider than the box gives a negative offset and
        // starts left of x.
        drawText(x + (width - getTextWidth(text)) / 2, y + (height - TEXT_HEIGHT) / 2, text, color);
    }


    /**
     * getTextWidth
     *
     * Returns the width of text in pixels.
     **/
    public int getTextWidth(String text)
    {
        return window.getStringWidth(text);
    }


    /**
     * drawTip
     *
     * Draws a tooltip up and to the right of the mouse, kept inside the screen.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     * @param  text    the tip
     **/
    public void drawTip(int mouseX, int mouseY, String text)
    {
        // Six pixels wider than the text and four taller, so text drawn at x + 3, y + 2 has even
        // margins.
        int width = getTextWidth(text) + 6;
        int height = TEXT_HEIGHT + 4;
        // Twelve pixels right of the mouse, pulled left so the box ends at window.c: mouseX 420,
        // width 50 and window.c 427 give min(432, 377) = 377. The outer max holds it at 0 when the
        // tip is wider than window.c.
        int x = Math.max(0, Math.min(mouseX + 12, window.c - width));
        // Only the top edge is clamped: at mouseY 5 the tip starts at 0.
        int y = Math.max(0, mouseY - 12);

        drawRect(x, y, width, height, 0xEE000000);
        drawText(x + 3, y + 2, text, 0xFFFFFF);
    }


    /**
     * drawItem
     *
     * Draws an item stack's icon with its top left corner at x, y.
     **/
    public void drawItem(ii stack, int x, int y)
    {
        drawItems.a(window, stack, x, y);
    }


    /**
     * drawWidgets
     *
     * Draws every widget in 2D, the topmost last so that it stays on top.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     **/
    public void drawWidgets(int mouseX, int mouseY)
    {
        flatMode(true);
        // Sorting every frame lets a changed zOrder take effect at the next draw.
        sortByZOrder();

        // Index 0, the highest zOrder after sorting, is reached last and so is drawn over the
        // others.
        for (int i = widgets.size() - 1; i >= 0; i--)
        {
            widgets.get(i).draw(this, mouseX, mouseY);
        }
    }


    /**
     * sortByZOrder
     *
     * Sorts the widgets by zOrder, the highest first, so that a click reaches
     * the topmost widget first. Widgets of equal zOrder keep their order.
     **/
    public void sortByZOrder()
    {
        // Collections.sort is stable, which is what keeps widgets of equal zOrder in their order.
        Collections.sort(widgets, new Comparator<_tmi_MgWidget>()
        {
            public int compare(_tmi_MgWidget a, _tmi_MgWidget b)
            {
                // Putting b first gives descending order, and Integer.compare avoids the overflow
                // that b.zOrder - a.zOrder could hit at extreme values.
                return Integer.compare(b.zOrder, a.zOrder);
            }
        });
    }


    /**
     * flatMode
     *
     * Switches 2D drawing on (no lighting or depth test) or back to 3D.
     *
     * @param  flat  true for 2D
     **/
    public void flatMode(boolean flat)
    {
        if (flat)
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
        else
        {
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
