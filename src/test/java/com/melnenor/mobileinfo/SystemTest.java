/*
 * Checks the System page's eleven rows against Build fields set through ShadowBuild or, for USER
 * and HOST, by reflection.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SystemTest {
    @Test
    public void showsTheBuildRows() {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setVersionRelease("15.1");
        ShadowBuild.setId("AP4A.1");
        ShadowBuild.setType("user");
        ReflectionHelpers.setStaticField(Build.class, "USER", "builder");
        ShadowBuild.setVersionIncremental("12345");
        ReflectionHelpers.setStaticField(Build.class, "HOST", "build-host");
        ShadowBuild.setFingerprint("google/pixel:15/AP4A.1/12345:user/release-keys");

        // The test sets neither the OS name nor the SDK version, so these two rows match only when
        // Robolectric runs at SDK 35. The BASE row is not set here either.
        assertEquals(Arrays.asList("OS NAME -VANILLA_ICE_CREAM", "SDK VERSION -35", "MODEL NO. -Pixel 9",
                "VERSION CODE -15.1", "ID -AP4A.1", "TYPE -user", "USER -builder", "BASE -1",
                "INCREMENTAL VERSION-12345", "HOST -build-host",
                "FINGERPRINT -google/pixel:15/AP4A.1/12345:user/release-keys"), new Pages().rows(Pages.SYSTEM));
    }
}
