package unnamed;

/**
 * Stand-in for the host's item renderer. There is no item art here: an icon is a blank
 * placeholder square.
 **/
public class av
{
    /**
     * a
     *
     * Draws a stack's 16x16 icon on a screen.
     *
     * @param  screen  the screen to draw on
     * @param  stack   the stack
     * @param  x       left edge
     * @param  y       top edge
     **/
    public void a(do_ screen, ii stack, int x, int y)
    {
        screen.fillRect(x, y, 16, 16, 0xFFE0E0E0);
    }
}
