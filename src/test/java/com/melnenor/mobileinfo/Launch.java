package com.melnenor.mobileinfo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric's default phone and prints what each page shows: its title, then
 * its rows as caption and value. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            java.lang.System.out.println("== " + pager.getAdapter().getPageTitle(page));
            print(activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView());
            java.lang.System.out.println();
        }
    }

    private static void print(View view) {
        if (view instanceof Switch) {
            Switch button = (Switch) view;
            java.lang.System.out.println("[" + (button.isChecked() ? "on" : "off") + "] " + button.getText());
        } else if (view instanceof TextView) {
            java.lang.System.out.println(((TextView) view).getText());
        } else if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
            LinearLayout row = (LinearLayout) view;
            java.lang.System.out.println(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
