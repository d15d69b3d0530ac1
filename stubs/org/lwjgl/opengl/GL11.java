package org.lwjgl.opengl;

/**
 * Stand-in for LWJGL's OpenGL calls. There is no GL context here, so switching the capabilities
 * that the canvas changes for 2D drawing does nothing.
 **/
public class GL11
{
    // Capabilities.
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_DEPTH_TEST = 0x0B71;


    // Switches a capability on.
    public static void glEnable(int cap)
    {
    }


    // Switches a capability off.
    public static void glDisable(int cap)
    {
    }
}
