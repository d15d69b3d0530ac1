package unnamed;

/**
 * Stand-in for the host's world: only whether it is a multiplayer world.
 **/
public class World
{
    // True in multiplayer.
    public boolean v;


    // Constructor.
    public World(boolean multiplayer)
    {
        this.v = multiplayer;
    }
}
