/*
 * Checks the Device page's twelve rows: ten from Build fields and then the IMEI and subscriber ID
 * from the shadow TelephonyManager. setUp stores the telephony values before each test. The first
 * test grants READ_PHONE_STATE and also checks that opening the page requests it. The second makes
 * the telephony getters refuse and expects blank phone rows on both the Device and SIM pages.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;
import android.telephony.TelephonyManager;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        // This is the shadow of the application's own TelephonyManager, so the values set here are
        // the ones the pages read.
        telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        telephony.setImei("490154203237518");
        telephony.setSubscriberId("310150123456789");
    }

    @Test
    public void showsTheBuildAndPhoneRowsAndAsksForPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowBuild.setBrand("google");
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setDevice("tokay");
        ShadowBuild.setHardware("zumapro");
        // SERIAL and BOOTLOADER are written by reflection instead of through a ShadowBuild setter.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SN123");
        ShadowBuild.setId("AP4A.1");
        ShadowBuild.setProduct("tokay_beta");
        ShadowBuild.setManufacturer("Google");
        ReflectionHelpers.setStaticField(Build.class, "BOOTLOADER", "ripcurrent-1.0");
        ShadowBuild.setBoard("tokay_board");

        Pages pages = new Pages();
        // The Build ID row has no space after its colon, so the expected string keeps that form.
        assertEquals(Arrays.asList("Device Brand : google", "Device Model : Pixel 9", "Device Code Name : tokay",
                "Device Hardware : zumapro", "Device Serial No. : SN123", "Device Build ID :AP4A.1",
                "Device Name : tokay_beta", "Device Manufacturer : Google", "Device Bootloader : ripcurrent-1.0",
                "Device Board : tokay_board", "IMEINumber : 490154203237518", "subscriberID : 310150123456789"),
                pages.rows(Pages.DEVICE));
        // The last permission request must name READ_PHONE_STATE alone, even though it was already
        // granted.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
                shadowOf(pages.activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withoutPhoneStateDeviceAndSimReadNoPhoneRows() {
        // As on a device, the telephony getters refuse a caller that lacks the permission.
        telephony.setReadPhoneStatePermission(false);

        Pages pages = new Pages();
        // Rows 10 and 11 are the IMEI and subscriber ID, and a single space is the text they keep
        // when the getters refuse.
        assertEquals(Arrays.asList(" ", " "), pages.rows(Pages.DEVICE).subList(10, 12));
        // Rows 4 to 7 of the SIM page are the serial, software version, voicemail and line number
        // rows, and they stay blank the same way.
        assertEquals(Arrays.asList(" ", " ", " ", " "), pages.rows(Pages.SIM).subList(4, 8));
    }
}
