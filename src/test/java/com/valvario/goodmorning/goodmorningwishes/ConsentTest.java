/*
 * Drives the consent flow through page one. Starting the launcher shows one consent dialog, and
 * closing it with its positive button loads a fresh form and lets banners load. Each page and its
 * picture dialog are checked before and after that close. MainActivity's private consentForm field
 * is read by reflection to see that a new form replaced the old one.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void startShowsTheFormOnceAndClosingItLoadsItAgainWithoutShowingMore() throws Exception {
        Activity page = Pages.launch();

        // Exactly one dialog counts as shown after launch, so showing the form twice would fail
        // here.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        Object loaded = consentForm(page);
        assertNotNull(loaded);

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismiss listeners are dispatched through the main looper, so it is idled before the
        // outcome is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Still one: the form loaded again after closing is kept but not shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotSame("closing the form loads it again", loaded, consentForm(page));
    }

    @Test
    public void bannersWaitForConsentAndLoadOnceTheFormIsClosed() throws Exception {
        Activity first = Pages.launch();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertBanners(first, false);
        // Pages started while consent is still pending must not have loaded banners either.
        for (Class<? extends Activity> type : Pages.ALL) {
            assertBanners(Robolectric.buildActivity(type).setup().get(), false);
        }

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the page banner loads with consent", first.findViewById(R.id.adView).getBackground());
        for (Class<? extends Activity> type : Pages.ALL) {
            assertBanners(Robolectric.buildActivity(type).setup().get(), true);
        }
    }

    /** The stand-in banner has a background once an ad was asked for. */
    private static void assertBanners(Activity page, boolean loaded) {
        String name = page.getLocalClassName();
        // A non-null background is how a loaded banner shows here, since AdView.loadAd only sets a
        // background colour.
        assertEquals(name, loaded, page.findViewById(R.id.adView).getBackground() != null);
        // Card g2's picture dialog carries its own banner, which must follow the same rule as the
        // page's.
        assertEquals(name + " dialog", loaded, Pages.open(page, 2).findViewById(R.id.adView).getBackground() != null);
    }

    private static Object consentForm(Activity page) throws ReflectiveOperationException {
        Field field = MainActivity.class.getDeclaredField("consentForm");
        field.setAccessible(true);
        return field.get(page);
    }
}
