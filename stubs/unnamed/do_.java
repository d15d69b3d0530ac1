package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's screen. There is no window or renderer here: the screen draws on an
 * image of its size, which can be saved as a PNG, and keeps the text drawn since it was cleared.
 **/
public class do_
{
    // Width and height.
    public int c;
    public int d;

    // What is drawn.
    public BufferedImage image;

    // Text drawn on the screen since the last clear.
    public List<String> texts = new ArrayList<String>();

    private Graphics2D graphics;


    // Constructor.
    public do_(int width, int height)
    {
        this.c = width;
        this.d = height;
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 9));
        clear();
    }


    // Fills the screen with the background and forgets the text drawn.
    public void clear()
    {
        fillRect(0, 0, c, d, 0xFF6F7F8F);
        texts.clear();
    }


    // Fills a rectangle; the colour is ARGB, blended by its alpha.
    public void fillRect(int x, int y, int width, int height, int color)
    {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x, y, width, height);
    }


    // Draws text with its top left corner at x, y; the colour is RGB, always opaque.
    public void drawString(String text, int x, int y, int color)
    {
        graphics.setColor(new Color(color));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
        if (x < c && x + getStringWidth(text) > 0 && y < d && y + 8 > 0)
        {
            texts.add(text);
        }
    }


    // Returns the width of text in pixels.
    public int getStringWidth(String text)
    {
        return graphics.getFontMetrics().stringWidth(text);
    }
}
