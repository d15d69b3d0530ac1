package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for LWJGL's keyboard. The real key state comes from the host's native window, which is
 * not opened here, so setKeyDown presses and releases keys for the start and the tests.
 **/
public class Keyboard
{
    // Key codes.
    public static final int KEY_O = 24;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;

    // Keys held down.
    private static Set<Integer> keysDown = new HashSet<Integer>();


    /**
     * isKeyDown
     *
     * Returns true while the key is held down.
     *
     * @param  key  key code
     **/
    public static boolean isKeyDown(int key)
    {
        // LWJGL reads the native keyboard; here only setKeyDown changes what this returns.
        return keysDown.contains(key);
    }


    /**
     * setKeyDown
     *
     * Presses or releases a key.
     *
     * @param  key   key code
     * @param  down  true to press, false to release
     **/
    public static void setKeyDown(int key, boolean down)
    {
        if (down)
        {
            keysDown.add(key);
        }
        else
        {
            keysDown.remove(key);
        }
    }
}
