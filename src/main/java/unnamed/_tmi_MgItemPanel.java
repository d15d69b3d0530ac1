/*
 * Lays a grid of CELL_SIZE cells over the widget's rectangle and shows one page of the items list
 * at a time; the page number is a static field shared by every panel. resize must run after the
 * size or the list changes and before draw or click, since both read the columns and rows it sets;
 * until then both are 0 and nothing is drawn or hit. itemAt maps a point to the same list index
 * that draw uses for that cell, so a click gives the item drawn under the mouse.
 */
package unnamed;

import java.util.List;

/**
 * MgItemPanel
 *
 * A panel showing a page of items in a grid of cells. Clicking an item
 * gives it to the player through the controller.
 **/
public class _tmi_MgItemPanel extends _tmi_MgWidget
{
    // Size of a cell: a 16-pixel icon with a 1-pixel margin around it.
    public static final int CELL_SIZE = 18;

    // Page shown, shared by every panel so that it stays when a window reopens.
    public static int page = 0;

    // Number of pages, at least 1.
    public int numPages = 1;

    // Items to show.
    public List<ii> items;

    // Reference to the controller that gives the items.
    public TooManyItems controller;

    // Grid size, set by resize.
    private int columns = 0;
    private int rows = 0;


    // Constructor.
    public _tmi_MgItemPanel(int x, int y, int width, int height, int zOrder,
                            List<ii> items, TooManyItems controller)
    {
        super(x, y, width, height, zOrder);

        this.items = items;
        this.controller = controller;
    }


    /**
     * resize
     *
     * Fits the grid to the panel's size, counts the pages and brings the page
     * back in range: before the first page is the last, after the last the first.
     **/
    public void resize()
    {
        // A part-cell left at the edge is not used (a width of 40 gives 2 columns), and a negative
        // size counts as no cells.
        columns = Math.max(0, width / CELL_SIZE);
        rows = Math.max(0, height / CELL_SIZE);

        int perPage = columns * rows;
        // Rounded-up division: 10 items at 2 per page give (10 + 1) / 2 = 5 pages. An empty list
        // or a grid with no cells still gives 1.
        numPages = (perPage == 0) ? 1 : Math.max(1, (items.size() + perPage - 1) / perPage);

        // Any page below 0 becomes the last, and any page at or past numPages becomes the first:
        // with 5 pages, -1 becomes 4 and 5 becomes 0.
        if (page < 0)
        {
            page = numPages - 1;
        }
        else if (page >= numPages)
        {
            page = 0;
        }
    }


    /**
     * itemAt
     *
     * Returns the item in the cell at a point, or null if there is none.
     **/
    private ii itemAt(int px, int py)
    {
        if (!contains(px, py))
        {
            return null;
        }

        // contains has already ruled out points left of or above the panel, so both values are at
        // least 0.
        int column = (px - x) / CELL_SIZE;
        int row = (py - y) / CELL_SIZE;
        // Catches the part-cell strip at the right or bottom edge, and every point when the grid
        // has no cells.
        if (column >= columns || row >= rows)
        {
            return null;
        }

        // Equals first + row * columns + column as used in draw: on page 1 of a one-column,
        // three-row grid, row 1 is (1 * 3 + 1) * 1 + 0 = 4.
        int index = (page * rows + row) * columns + column;
        return (index < items.size()) ? items.get(index) : null;
    }


    /**
     * draw
     *
     * Draws the page's items, marks the one under the mouse and shows its name.
     *
     * @param  canvas  the canvas that the widget is being drawn in
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     **/
    public void draw(_tmi_MgCanvas canvas, int mouseX, int mouseY)
    {
        ii hovered = itemAt(mouseX, mouseY);
        int first = page * rows * columns;

        // With no columns, rows * columns is 0, so the loop never runs and i % columns never
        // divides by zero. The second test stops early on a short last page.
        for (int i = 0; i < rows * columns && first + i < items.size(); i++)
        {
            ii stack = items.get(first + i);
            int cellX = x + (i % columns) * CELL_SIZE;
            int cellY = y + (i / columns) * CELL_SIZE;

            // Compared by reference, against the same object that itemAt took from the list.
            if (stack == hovered)
            {
                canvas.drawRect(cellX, cellY, CELL_SIZE, CELL_SIZE, 0xEE401008);
            }
            canvas.drawItem(stack, cellX + 1, cellY + 1);
        }

        if (hovered != null)
        {
            canvas.drawTip(mouseX, mouseY, TooManyItems.itemDisplayName(hovered));
        }
    }


    /**
     * click
     *
     * Gives the item clicked: the left button a whole stack, the right one item.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     * @param  clickedMouseButton  the button that was clicked
     **/
    public void click(int mouseX, int mouseY, int clickedMouseButton)
    {
        ii stack = itemAt(mouseX, mouseY);
        if (stack == null)
        {
            return;
        }

        // Buttons other than 0 and 1 give nothing.
        if (clickedMouseButton == 0)
        {
            controller.giveStack(stack);
        }
        else if (clickedMouseButton == 1)
        {
            controller.giveStack(stack, 1);
        }
    }
}
