/*
 * Builds the launcher screen by inflating the main layout, finding its ViewPager and giving it an
 * adapter that creates one fragment per position and labels each page from TITLES. The page count
 * and titles come from the array, but getItem maps positions to fragment classes by hand, so the
 * two must stay in the same order.
 */
package com.melnenor.mobileinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The launcher activity: the seven screens as pages of a ViewPager, each titled on its tab.
 */
public class MainActivity extends FragmentActivity {
    /**
     * There are seven titles, and their length sets the page count, so a title added without a
     * matching case in getItem would get a Bluetooth screen.
     */
    private static final String[] TITLES = {"System", "Device", "Display", "Memory", "SIM", "Internet", "Bluetooth"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    // System here is the package's own screen class, which takes precedence over
                    // java.lang.System inside this package.
                    case 0: return new System();
                    case 1: return new Device();
                    case 2: return new Display();
                    case 3: return new Memory();
                    case 4: return new Sim();
                    case 5: return new Internet();
                    // The default branch serves position 6 and any other index the pager asks for.
                    default: return new Bluetooth();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }
}
