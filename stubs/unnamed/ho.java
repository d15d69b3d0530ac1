package unnamed;

/**
 * Stand-in for the host's container screen: a screen showing the slots of a container.
 **/
public class ho extends do_
{
    // Container whose slots the window shows.
    public Container j;


    // Constructor.
    public ho(int width, int height, Container container)
    {
        super(width, height);
        this.j = container;
    }
}
