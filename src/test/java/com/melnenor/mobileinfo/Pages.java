/*
 * Starts MainActivity through Robolectric's whole lifecycle, selects pages on its ViewPager and
 * flattens a page's view tree into text rows. A page's fragment is found only after show has moved
 * the pager to it and idled the main looper. rows and rebuild then read a fragment's view, either
 * the one on screen or a fresh one.
 */
package com.melnenor.mobileinfo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Starts MainActivity as the app does, selects its pages and reads the rows they show. */
final class Pages {
    /**
     * These are page positions in the adapter's order.
     */
    static final int SYSTEM = 0, DEVICE = 1, DISPLAY = 2, MEMORY = 3, SIM = 4, INTERNET = 5, BLUETOOTH = 6;

    /**
     * setup() runs the activity through create, start and resume, so the pager already has its
     * adapter.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

    /** Selects the page, as a tab or a swipe does, and returns its screen. */
    Fragment show(int page) {
        pager.setCurrentItem(page);
        // Idling the main looper lets the pager finish adding the fragment, so the lookup below
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment it adds with this pattern of the pager's id and
        // the position.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    /** The page's rows as a user reads them, after selecting it. */
    List<String> rows(int page) {
        return rows(show(page).getView());
    }

    /** The rows of the screen's view built anew, as it reads its inputs now. */
    List<String> rebuild(Fragment screen) {
        // Calls onCreateView directly with no container, so the returned view reads its inputs
        // afresh while the view on screen stays in place.
        return rows(screen.onCreateView(activity.getLayoutInflater(), null, null));
    }

    /** A row a line: a caption and its value, a lone text, or a switch with its state. */
    static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        collect(view, rows);
        return rows;
    }

    private static void collect(View view, List<String> rows) {
        // Switch is tested first because it is itself a TextView. If it came after the TextView
        // branch, it would be printed without its state.
        if (view instanceof Switch) {
            rows.add("[" + (((Switch) view).isChecked() ? "on" : "off") + "] " + ((Switch) view).getText());
        } else if (view instanceof TextView) {
            rows.add(((TextView) view).getText().toString());
        } else if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
            ViewGroup row = (ViewGroup) view;
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
