/*
 * Walks the navigation buttons: mhome on page one reopens MainActivity, and each pageN button goes
 * through loadpN, which finishes, to pN, whose page1 and mhome buttons both lead back to
 * MainActivity.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void pageButtonsReachEachPageAndPageOneAndHomeReachMainActivity() throws Exception {
        Activity home = Pages.launch();
        Pages.tap(home, "mhome");
        Pages.follow(home, MainActivity.class);

        // Row n - 2 pairs the loader with the page it opens, so n = 3 uses loadp3 and then p3.
        Class<?>[][] steps = {{loadp2.class, p2.class}, {loadp3.class, p3.class},
                {loadp4.class, p4.class}, {loadp5.class, p5.class}};
        for (int n = 2; n <= 5; n++) {
            Pages.tap(home, "page" + n);
            Activity loader = Pages.follow(home, steps[n - 2][0].asSubclass(Activity.class));
            assertTrue("loadp" + n + " finishes", loader.isFinishing());
            Activity page = Pages.follow(loader, steps[n - 2][1].asSubclass(Activity.class));
            Pages.tap(page, "page1");
            Pages.follow(page, MainActivity.class);
            Pages.tap(page, "mhome");
            Pages.follow(page, MainActivity.class);
        }
    }
}
