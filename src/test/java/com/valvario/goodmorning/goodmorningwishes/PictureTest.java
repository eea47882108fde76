/*
 * Checks the picture dialogs that cards open on each of the five pages: which drawable a card
 * shows, that the backtolist button and leaving the page close the dialog, and that the dialog's
 * root view keeps hiding the system bars. Activities are built directly with Robolectric instead
 * of being reached through navigation.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 3, 4 and 7: open a picture, close it, and keep its dialog full-screen. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    /**
     * The exact system UI flags value each page's dialog is expected to hold, compared as a whole.
     */
    private static final int HIDE_BARS = 0x1706;

    @Test
    public void pageOneCardsShowA1ToA20() {
        assertCardsShowTheirPictures(MainActivity.class, 0);
    }

    @Test
    public void pageTwoCardsShowA21ToA40() {
        // The offset counts the twenty pictures of each earlier page, so on page two card g3 must
        // show a23.
        assertCardsShowTheirPictures(p2.class, 20);
    }

    @Test
    public void pageThreeCardsShowA41ToA60() {
        assertCardsShowTheirPictures(p3.class, 40);
    }

    @Test
    public void pageFourCardsShowA61ToA80() {
        assertCardsShowTheirPictures(p4.class, 60);
    }

    @Test
    public void pageFiveCardsShowA81ToA100() {
        assertCardsShowTheirPictures(p5.class, 80);
    }

    @Test
    public void backtolistClosesItsDialog() {
        Dialog dialog = Pages.open(Robolectric.buildActivity(MainActivity.class).setup().get(), 5);

        dialog.findViewById(R.id.backtolist).performClick();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingAPageClosesItsOpenPicture() {
        for (Class<? extends Activity> type : Pages.ALL) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Dialog dialog = Pages.open(controller.get(), 9);

            // Destroying the page while its dialog is up must dismiss the dialog, and this holds
            // for every page in Pages.ALL.
            controller.pause().stop().destroy();

            assertFalse(type.getSimpleName(), dialog.isShowing());
        }
    }

    @Test
    public void eachPageSetsTheHideBarsFlagsAgainWhenTheBarsComeBack() {
        for (Class<? extends Activity> type : Pages.ALL) {
            View view = (View) Pages.open(Robolectric.buildActivity(type).setup().get(), 9)
                    .findViewById(R.id.lld).getParent();
            assertEquals(type.getSimpleName(), HIDE_BARS, view.getSystemUiVisibility());

            // Setting the flags does not call listeners, so the change is dispatched by hand as
            // the system would report it.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            view.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
            // A report with some flags still set must not make the page overwrite them.
            assertEquals("a nonzero report is left alone", View.SYSTEM_UI_FLAG_FULLSCREEN, view.getSystemUiVisibility());

            // Zero reports that the bars are back, which must make the page set the full flags
            // value again.
            view.setSystemUiVisibility(0);
            view.dispatchSystemUiVisibilityChanged(0);
            assertEquals(type.getSimpleName(), HIDE_BARS, view.getSystemUiVisibility());
        }
    }

    /** Opens two cards, so that a crossed index shows: card gN must show a(first + N). */
    private static void assertCardsShowTheirPictures(Class<? extends Activity> type, int first) {
        Activity page = Robolectric.buildActivity(type).setup().get();
        // With offset 20, card 3 expects a23 and card 18 expects a38, so a wrong offset or index
        // fails on at least one.
        for (int card : new int[] {3, 18}) {
            Dialog dialog = Pages.open(page, card);

            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.adView));
            ImageView picture = dialog.findViewById(R.id.allimg);
            // getIdentifier gives the drawable's id by name, and Robolectric records which
            // resource a drawable was created from, so the two can be compared.
            int expected = page.getResources().getIdentifier("a" + (first + card), "drawable", page.getPackageName());
            assertEquals("card g" + card, expected, shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }
}
