/*
 * Checks the Memory page's RAM and storage rows against a shadow ActivityManager and StatFs stats
 * registered before each test, then checks Memory.formatSize directly. The external rows depend on
 * the storage state each test sets.
 */
package com.melnenor.mobileinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Environment;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
    @Before
    public void setUp() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // The 3,000,000,000 bytes of totalMem show as 2861MB: divided by 1,048,576 that is about
        // 2861.02, cut to a whole number. availMem is exactly 1500MB.
        memory.totalMem = 3_000_000_000L;
        memory.availMem = 1500L * 1024 * 1024;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // blocks of 4096 bytes: total, free, available
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 600_000, 500_000);
        // External storage totals 2,000,000 blocks, or 7,812MB. Its 256 available blocks are
        // exactly 1,048,576 bytes, which shows as 1MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 300_000, 256);
    }

    @Test
    public void showsRamAndStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Arrays.asList("Total Ram : 2861MB", "Available Ram : 1500MB",
                "Total Internal Memory   : 3,906MB", "Available Internal Memory   : 1,953MB",
                "Total External Memory   : 7,812MB", "Available External Memory   : 1MB"),
                new Pages().rows(Pages.MEMORY));
    }

    @Test
    public void externalRowsKeepTheirLayoutTextUnlessMountedReadWrite() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        // When storage is mounted read-only, rows 4 and 5, the external ones, keep the layout's
        // single-space text.
        assertEquals(Arrays.asList(" ", " "), new Pages().rows(Pages.MEMORY).subList(4, 6));
    }

    @Test
    public void formatSizeGroupsDigitsAndStopsAtMegabytes() {
        Memory memory = new Memory();
        // Below 1024 no unit is added. 2048 gives 2KB, and 5,368,709,120 bytes is 5120MB with a
        // digit group. The last case shows the unit stops at MB even past a million.
        assertEquals("512", memory.formatSize(512));
        assertEquals("2KB", memory.formatSize(2048));
        assertEquals("5,120MB", memory.formatSize(5_368_709_120L));
        assertEquals("1,234,567MB", memory.formatSize(1_234_567L * 1024 * 1024));
    }
}
