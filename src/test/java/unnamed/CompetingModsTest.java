package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * The other mods, stood in by classes of the default package, which this package can reach only
 * by name.
 **/
class CompetingModsTest
{
    @Test
    void minimapsAreHiddenAndOnlyThoseShownComeBack() throws Exception
    {
        Field hide = Class.forName("mod_ZanMinimap").getDeclaredField("hide");
        hide.setAccessible(true);
        Object zan = Class.forName("mod_ZanMinimap").getField("instance").get(null);
        Field cjbShown = Class.forName("mod_cjb_minimap").getField("g");
        // Static state lasts across tests in the same JVM, so both flags are reset before the run.
        hide.setBoolean(zan, false);
        cjbShown.setBoolean(null, false);

        TooManyItems.disableCompetingMods();
        assertTrue(hide.getBoolean(zan));
        assertFalse(cjbShown.getBoolean(null));

        TooManyItems.restoreCompetingMods();
        assertFalse(hide.getBoolean(zan));
        // The cjb map was not shown before, so restoring leaves it hidden; only the zan map comes
        // back.
        assertFalse(cjbShown.getBoolean(null));
    }


    @Test
    void slotClicksGoToTheInventoryModAndItsFailureIsFalse() throws Exception
    {
        Host host = new Host(false, 427, 240);

        assertTrue(TooManyItems.callConvenientInventoryHandler(5, 1, true, host.minecraft, host.screen));
        assertEquals("5,1,true", Class.forName("ConvenientInventory").getField("lastClick").get(null));
        assertFalse(TooManyItems.callConvenientInventoryHandler(-1, 0, false, host.minecraft, host.screen));
    }
}
