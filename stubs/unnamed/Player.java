package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's player: its name, its inventory, the container of its inventory
 * screen, and its chat. There is no server: a chat line is recorded and printed.
 **/
public class Player
{
    // Name.
    public String o;

    // Inventory.
    public PlayerInventory f = new PlayerInventory();

    // The container of the player's inventory screen, whose slots hold the inventory.
    public Container g = new ie(f);

    // Chat lines sent.
    public List<String> chat = new ArrayList<String>();


    // Constructor.
    public Player(String name)
    {
        this.o = name;
    }


    /**
     * a
     *
     * Sends a chat line.
     *
     * @param  line  the line
     **/
    public void a(String line)
    {
        chat.add(line);
        System.out.println("[chat] " + line);
    }
}
