package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's translation table: it turns name keys into display names.
 **/
public class ml
{
    private static ml instance = new ml();

    // Display names by name key, filled as items are registered.
    Map<String, String> names = new HashMap<String, String>();


    // Returns the table.
    public static ml a()
    {
        return instance;
    }


    // Returns the display name of a key, or the key itself when it has none.
    public String b(String key)
    {
        String name = names.get(key);
        return (name == null) ? key : name;
    }
}
