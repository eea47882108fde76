/*
 * Checks that the launcher activity is page one and that, once started and settled, its home and
 * page buttons, its twenty cards and its banner are all wired up and the banner is on screen.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsPageOneWithItsCardsAndButtonsBound() throws Exception {
        Activity page = Pages.launch();

        assertTrue(page instanceof MainActivity);
        for (String name : new String[] {"mhome", "page2", "page3", "page4", "page5"}) {
            assertTrue(name, page.findViewById(Pages.id(name)).hasOnClickListeners());
        }
        // Cards are numbered from 1, so the ids checked run from g1 through g20.
        for (int n = 1; n <= 20; n++) {
            assertTrue("g" + n, page.findViewById(Pages.id("g" + n)).hasOnClickListeners());
        }
        assertTrue(page.findViewById(R.id.adView).isShown());
    }
}
