/*
 * Checks the Display page under a chosen Robolectric screen, then checks each density name that
 * Display.getDensityName returns and the type row it writes.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void showsTheChosenScreen() {
        // At w360dp-h640dp with xhdpi, a scale of 2, the screen is 720 by 1280 pixels at 320 dpi.
        assertEquals(Arrays.asList("Display Height : 1280 Pixels", "Display Width : 720 Pixels",
                "Display Density : 320 dpi", "Display Type : xhdpi"), new Pages().rows(Pages.DISPLAY));
    }

    @Test
    public void namesEachDensityBucket() {
        Pages pages = new Pages();
        Display display = (Display) pages.show(Pages.DISPLAY);
        // Each value falls in a different bucket. 1.33 and 2.625 lie between standard steps, and
        // they must give mdpi and xhdpi.
        float[] densities = {0.75f, 1.33f, 1.5f, 2.625f, 3.0f, 4.0f};
        String[] names = {"ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"};
        for (int i = 0; i < densities.length; i++) {
            // The density is changed in place on the activity's DisplayMetrics. The second
            // assertion requires getDensityName to also write ": name" into the page's tvtype_res
            // view.
            pages.activity.getResources().getDisplayMetrics().density = densities[i];
            assertEquals(names[i], display.getDensityName(pages.activity));
            assertEquals(": " + names[i], ((TextView) display.getView().findViewById(R.id.tvtype_res)).getText().toString());
        }
    }
}
