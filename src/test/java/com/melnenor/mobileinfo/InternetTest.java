/*
 * Checks the Internet page against shadow connectivity, telephony and Wi-Fi services. It covers a
 * connected Wi-Fi network, no network, a disconnected mobile network while roaming, and the Wi-Fi
 * switch. Where the network changes after the page is open, the rows are read from a view built
 * anew by stateTypeAndRoaming, because the shown view only reflects what held when it was created.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.widget.Switch;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager connectivity = shadowOf(context.getSystemService(ConnectivityManager.class));

    /**
     * Returns a NetworkInfo of the given type whose detailed and plain states are both CONNECTED
     * or both DISCONNECTED, with subtype 0 and marked available.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void showsAConnectedWifiNetwork() {
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperatorName("Orange F");

        // The name row shows the SIM operator name, and the type row names the active network's
        // type.
        assertEquals(Arrays.asList("Internet State : CONNECTED", "Internet Name : Orange F", "Internet Type : WIFI",
                "Roaming State : NOT IN ROAMING", "[on] WiFi"), new Pages().rows(Pages.INTERNET));
    }

    @Test
    public void showsNoNetworkAMobileNetworkAndRoaming() {
        Pages pages = new Pages();
        Fragment internet = pages.show(Pages.INTERNET);
        // A null active network must give NOT CONNECTED for the state and the longer multi-line
        // text for the type.
        connectivity.setActiveNetworkInfo(null);
        shadowOf(context.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertEquals(Arrays.asList("Internet State : NOT CONNECTED",
                "Internet Type : NOT CONNECTED \nor \nTURN ON DATA SERVICES", "Roaming State : ROAMING"),
                stateTypeAndRoaming(internet, pages));

        // A mobile network that exists but is disconnected still names its type, MOBILE, while the
        // state row reads NOT CONNECTED.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, false));
        assertEquals(Arrays.asList("Internet State : NOT CONNECTED", "Internet Type : MOBILE", "Roaming State : ROAMING"),
                stateTypeAndRoaming(internet, pages));
    }

    /** The state, type and roaming rows of a view built anew. */
    private static List<String> stateTypeAndRoaming(Fragment internet, Pages pages) {
        // Rows 0, 2 and 3 are state, type and roaming; row 1, the name, is skipped.
        List<String> rows = pages.rebuild(internet);
        return Arrays.asList(rows.get(0), rows.get(2), rows.get(3));
    }

    @Test
    public void wifiSwitchShowsWifiOnOpeningAndSetsItOnEachToggle() {
        WifiManager wifi = context.getSystemService(WifiManager.class);
        // Wi-Fi is turned off before the page opens, so the switch must start unchecked to match
        // the service.
        wifi.setWifiEnabled(false);
        Switch button = (Switch) new Pages().show(Pages.INTERNET).getView().findViewById(R.id.btn_wifi_switch);
        assertFalse(wifi.isWifiEnabled());
        assertFalse(button.isChecked());

        // Each toggle must set Wi-Fi through the switch's listener and post a toast naming the new
        // state.
        button.toggle();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("WiFi is ON", ShadowToast.getTextOfLatestToast());

        button.toggle();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("WiFi is OFF", ShadowToast.getTextOfLatestToast());
    }
}
