/*
 * Prints every page's title and rows by walking the pager's adapter from the first position to the
 * last, selecting each page in turn through Pages. java.lang.System is spelled out because the
 * package's own System screen class hides it.
 */
package com.melnenor.mobileinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: starts the app on Robolectric's default phone and prints what each page
 * shows, its title, then its rows. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Pages pages = new Pages();
        for (int page = 0; page < pages.pager.getAdapter().getCount(); page++) {
            java.lang.System.out.println("== " + pages.pager.getAdapter().getPageTitle(page));
            for (String row : pages.rows(page)) {
                java.lang.System.out.println(row);
            }
            java.lang.System.out.println();
        }
    }
}
