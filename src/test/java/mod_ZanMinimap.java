/**
 * Test stand-in for a competing minimap mod: one instance with a hide flag.
 **/
public class mod_ZanMinimap
{
    public static mod_ZanMinimap instance = new mod_ZanMinimap();

    /**
     * Private, so the tests set it by reflection after setAccessible.
     */
    private boolean hide = false;
}
