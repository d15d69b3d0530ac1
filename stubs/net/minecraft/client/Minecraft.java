package net.minecraft.client;

import java.io.File;

import unnamed.Player;
import unnamed.World;

/**
 * Stand-in for the host game's main class. The game is not rebuilt here: this holds the world
 * and the player that the mod reads, and names the game folder.
 **/
public class Minecraft
{
    // The world.
    public World e;

    // The player.
    public Player g;


    // Constructor.
    public Minecraft(World world, Player player)
    {
        this.e = world;
        this.g = player;
    }


    /**
     * a
     *
     * Returns the game folder, ".[name]" under the user.home property, made if missing.
     *
     * @param  name  the game's name
     **/
    public static File a(String name)
    {
        File folder = new File(System.getProperty("user.home"), "." + name);
        folder.mkdirs();
        return folder;
    }
}
