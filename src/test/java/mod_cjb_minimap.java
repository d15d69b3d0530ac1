/**
 * Test stand-in for a competing minimap mod: a static shown flag.
 **/
public class mod_cjb_minimap
{
    /**
     * Public and static, so reflection reads and writes it with a null instance.
     */
    public static boolean g = false;
}
