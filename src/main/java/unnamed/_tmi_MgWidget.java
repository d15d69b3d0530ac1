/*
 * Base for everything the canvas draws and sorts. It holds a public rectangle and a zOrder that
 * the canvas's sort reads on every draw, so either can change at any time. It also gives a hit
 * test and empty draw and click hooks for subclasses to override.
 */
package unnamed;

/**
 * MgWidget
 *
 * The base widget class.
 * A widget is a rectangle in the canvas that draws itself and takes the
 * clicks that land in it. Widgets with a higher zOrder are on top.
 **/
public class _tmi_MgWidget
{
    // Position and size.
    public int x;
    public int y;
    public int width;
    public int height;

    // Stacking order. Higher is on top.
    public int zOrder;


    // Constructor.
    public _tmi_MgWidget(int x, int y, int width, int height, int zOrder)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.zOrder = zOrder;
    }


    /**
     * contains
     *
     * Returns true if a point is inside this widget.
     *
     * @param  px  the X position of the point
     * @param  py  the Y position of the point
     **/
    public boolean contains(int px, int py)
    {
        // Half-open bounds: a widget at x 306 with width 18 covers 306 to 323, so 324 already
        // falls in the next cell. A width or height of 0 contains no point.
        return px >= x && px < x + width && py >= y && py < y + height;
    }


    /**
     * draw
     *
     * Called when the widget is drawn in each frame. Subclasses draw themselves.
     *
     * @param  canvas  the canvas that the widget is being drawn in
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     **/
    public void draw(_tmi_MgCanvas canvas, int mouseX, int mouseY)
    {
    }


    /**
     * click
     *
     * This method is invoked when the mouse clicks on this widget. Subclasses act on it.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     * @param  clickedMouseButton  the button that was clicked
     **/
    public void click(int mouseX, int mouseY, int clickedMouseButton)
    {
    }
}
