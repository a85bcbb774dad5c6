/*
 * Checks the Bluetooth page against Robolectric's shadow of the default adapter. The name and
 * address rows read back what the test sets, and toggling the page's switch turns that adapter on
 * and off with a matching toast. Both tests share the one adapter held in the field.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.widget.Switch;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    @Test
    public void showsTheAdapterNameAndAddress() {
        adapter.setName("Pixel 9");
        shadowOf(adapter).setAddress("00:11:22:AA:BB:CC");
        // The switch row is expected unchecked, because the page is read before any toggle.
        assertEquals(Arrays.asList("Bluetooth Name : Pixel 9", "Bluetooth MAC Address : 00:11:22:AA:BB:CC",
                "[off] Bluetooth"), new Pages().rows(Pages.BLUETOOTH));
    }

    @Test
    public void switchEnablesThenDisablesTheAdapter() {
        Switch button = (Switch) new Pages().show(Pages.BLUETOOTH).getView().findViewById(R.id.btnswitch);
        // Each toggle runs the switch's listener, so the adapter state and the latest toast are
        // checked after each one.
        button.toggle();
        assertTrue(adapter.isEnabled());
        assertEquals("Bluetooth is ON", ShadowToast.getTextOfLatestToast());

        button.toggle();
        assertFalse(adapter.isEnabled());
        assertEquals("Bluetooth is OFF", ShadowToast.getTextOfLatestToast());
    }
}
