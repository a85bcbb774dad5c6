/*
 * Shows total and available RAM plus total and available space of internal and external storage.
 * RAM comes from ActivityManager.MemoryInfo and is written directly in onCreateView. The four
 * storage methods each build a StatFs on their directory, multiply block count by block size and
 * turn the byte count into text with formatSize before writing their row. The external methods
 * first check that storage is mounted. The view fields bind to differently named ids:
 * AvailableExternal to memoryused, TotalExternal to memorythresold, TotalRam to memoryRamfree and
 * AvailableRam to memoryRamused.
 */
package com.melnenor.mobileinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

public class Memory extends Fragment {
    TextView TotalInternal,AvailableInternal,AvailableExternal,TotalExternal,TotalRam,AvailableRam;
    TextView TotalInternal1,AvailableInternal1,AvailableExternal1,TotalExternal1,TotalRam1,AvailableRam1;
    /**
     * The divisor formatSize applies at each unit step.
     */
    private static final long KILOBYTE = 1024;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.memory, container, false);
        TotalInternal=(TextView)v.findViewById(R.id.memorytotal);
        TotalInternal1=(TextView)v.findViewById(R.id.memorytotal1);
        AvailableInternal=(TextView)v.findViewById(R.id.memoryfree);
        AvailableInternal1=(TextView)v.findViewById(R.id.memoryfree1);
        AvailableExternal=(TextView)v.findViewById(R.id.memoryused);
        AvailableExternal1=(TextView)v.findViewById(R.id.memoryused1);
        TotalExternal=(TextView)v.findViewById(R.id.memorythresold);
        TotalExternal1=(TextView)v.findViewById(R.id.memorythresold1);
        TotalRam=(TextView)v.findViewById(R.id.memoryRamfree);
        TotalRam1=(TextView)v.findViewById(R.id.memoryRamfree1);
        AvailableRam=(TextView)v.findViewById(R.id.memoryRamused);
        AvailableRam1=(TextView)v.findViewById(R.id.memoryRamused1);

        ActivityManager actManager = (ActivityManager) getContext().getSystemService(getContext().ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                actManager.getMemoryInfo(memInfo);
                // Integer division by 1048576 (1024 × 1024) truncates to whole MB. For example,
                // 3,900,000,000 bytes gives 3719.
                long totalMemory = memInfo.totalMem / 1048576L;
                TotalRam.setText("Total Ram");
                TotalRam1.setText(": "+Long.toString(totalMemory)+"MB");

                // Refills the same MemoryInfo object before availMem is read, so the available
                // figure is fresher than the one read with the total.
                actManager.getMemoryInfo(memInfo);
                long availableMemory = memInfo.availMem / 1048576L;
                AvailableRam.setText("Available Ram");
                AvailableRam1.setText(": "+Long.toString(availableMemory)+"MB");

        // These must follow the view binding, since each writes into its own pair of views; their
        // returned strings are ignored.
        getAvailableInternalMemorySize();
        getTotalInternalMemorySize();
        getAvailableExternalMemorySize();
        getTotalExternalMemorySize();

        return v;
    }
    /**
     * True only for the exact MEDIA_MOUNTED state, so a read-only mount counts as unavailable.
     */
    public boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        // Below API 18 (JELLY_BEAN_MR2) both values stay 0, so the product is 0 and the row shows
        // ": 0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        }
        // Both factors are long, so the byte count is computed in 64 bits.
        String formatSize = formatSize(availableBlocks * blockSize);
        AvailableInternal.setText("Available Internal Memory  ");
        AvailableInternal1.setText(": "+formatSize);
        return formatSize;
    }

    public String getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long totalBlocks = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        }
        String formatSize = formatSize(totalBlocks * blockSize);
        TotalInternal.setText("Total Internal Memory  ");
        TotalInternal1.setText(": "+formatSize);
        return formatSize;
    }

    public String getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = 0;
            long availableBlocks = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            }
            String formatSize = formatSize(availableBlocks * blockSize);
            AvailableExternal.setText("Available External Memory  ");
            AvailableExternal1.setText(": "+formatSize);
            return formatSize;
        } else {
            // "error" is only returned; the external rows keep their layout text.
            return "error";
        }
    }

    public String getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = 0;
            long totalBlocks = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                totalBlocks = stat.getBlockCountLong();
            }
            String formatSize = formatSize(totalBlocks * blockSize);
            TotalExternal.setText("Total External Memory  ");
            TotalExternal1.setText(": "+formatSize);
            return formatSize;
        } else {
            // Same as the available case: nothing is written to the views when storage is not
            // mounted.
            return "error";
        }
    }

    /**
     * Divides by 1024 at most twice with truncation, so MB is the largest unit. It then groups the
     * digits in threes with commas and appends the unit with no space. For example, 64,000,000,000
     * bytes gives 62,500,000 KB, then 61035 MB, shown as "61,035MB". Values under 1024 get no
     * suffix, such as "512".
     */
    public  String formatSize(long size) {
        String suffix = null;
        if (size >= KILOBYTE) {
            suffix = "KB";
            size /= KILOBYTE;
            if (size >= KILOBYTE) {
                suffix = "MB";
                size /= KILOBYTE;
            }
        }
        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        // Commas are inserted from the right end leftward, so each insertion leaves the earlier
        // offsets valid. For example, "61035" has length 5: the first offset is 2, giving
        // "61,035", and the next offset is -1, which ends the loop.
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }
        if (suffix != null)
            resultBuffer.append(suffix);
        return resultBuffer.toString();
    }
}
