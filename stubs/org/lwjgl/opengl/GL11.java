package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for LWJGL's OpenGL calls. There is no GL context here: the capabilities that the
 * canvas switches for 2D drawing are only kept.
 **/
public class GL11
{
    // Capabilities.
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_DEPTH_TEST = 0x0B71;

    // Capabilities switched on.
    private static Set<Integer> enabled = new HashSet<Integer>();


    // Switches a capability on.
    public static void glEnable(int cap)
    {
        enabled.add(cap);
    }


    // Switches a capability off.
    public static void glDisable(int cap)
    {
        enabled.remove(cap);
    }
}
