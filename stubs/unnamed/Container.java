package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's container: the slot list e of an open window.
 **/
public class Container
{
    // Slots.
    public List<ge> e = new ArrayList<ge>();


    // Adds a slot for each entry of the array.
    protected void addSlots(ii[] stacks)
    {
        for (int i = 0; i < stacks.length; i++)
        {
            e.add(new ge(stacks, i));
        }
    }
}
