/*
 * Checks the SIM page's eight rows against a shadow TelephonyManager, then checks how the phone
 * type and roaming flag are named by rebuilding the page's view after each change.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SimTest {
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
    }

    @Test
    public void showsTheNetworkAndSimRows() {
        // READ_PHONE_STATE is granted first because without it the serial, software version,
        // voicemail and line number rows stay blank.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        telephony.setNetworkCountryIso("fr");
        telephony.setSimCountryIso("de");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        telephony.setIsNetworkRoaming(true);
        telephony.setSimSerialNumber("8933150319");
        telephony.setDeviceSoftwareVersion("07");
        telephony.setVoiceMailNumber("+33600000123");
        telephony.setLine1Number("+33612345678");

        assertEquals(Arrays.asList("Network Country ISO : fr", "SIM Country ISO : de",
                "Phone Network Type : CDMA", "In Roaming? : YES", "SIMSerialNumber : 8933150319",
                "softwareVersion : 07", "voiceMailNumber : +33600000123", "Mobile No. -  : +33612345678"),
                new Pages().rows(Pages.SIM));
    }

    @Test
    public void namesThePhoneTypeAndRoaming() {
        Pages pages = new Pages();
        Fragment sim = pages.show(Pages.SIM);
        int[] types = {TelephonyManager.PHONE_TYPE_CDMA, TelephonyManager.PHONE_TYPE_GSM,
                TelephonyManager.PHONE_TYPE_NONE, TelephonyManager.PHONE_TYPE_SIP};
        // The SIP type is expected to show as empty text.
        String[] names = {"CDMA", "GSM", "NONE", ""};
        for (int i = 0; i < types.length; i++) {
            telephony.setPhoneType(types[i]);
            // Roaming is on for even i and off for odd i, so both YES and NO are checked across
            // the four types.
            telephony.setIsNetworkRoaming(i % 2 == 0);
            // Rows 2 and 3 are the type and roaming rows, and the view is rebuilt so the newly set
            // values are read.
            assertEquals(Arrays.asList("Phone Network Type : " + names[i], "In Roaming? : " + (i % 2 == 0 ? "YES" : "NO")),
                    pages.rebuild(sim).subList(2, 4));
        }
    }
}
