/*
 * Checks that the pager holds seven pages whose titles and fragment classes run in a fixed order,
 * and that selecting each page makes it the current item.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheSevenPagesInOrderAndSelectsEach() {
        Pages pages = new Pages();
        List<String> titles = Arrays.asList("System", "Device", "Display", "Memory", "SIM", "Internet", "Bluetooth");
        // System.class here is the package's screen class, not java.lang.System.
        List<Class<?>> screens = Arrays.asList(System.class, Device.class, Display.class, Memory.class,
                Sim.class, Internet.class, Bluetooth.class);
        assertEquals(7, pages.pager.getAdapter().getCount());
        for (int page = 0; page < 7; page++) {
            assertEquals(titles.get(page), pages.pager.getAdapter().getPageTitle(page));
            // Pages.show finds the fragment by the tag the pager adapter gives it, so this checks
            // the adapter's position-to-class mapping.
            assertEquals(screens.get(page), pages.show(page).getClass());
            assertEquals(page, pages.pager.getCurrentItem());
        }
    }
}
