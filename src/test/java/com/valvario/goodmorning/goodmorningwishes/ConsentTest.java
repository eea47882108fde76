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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void startShowsTheFormOnceAndClosingItLoadsItAgainWithoutShowingMore() throws Exception {
        Activity page = Pages.launch();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        Object loaded = consentForm(page);
        assertNotNull(loaded);

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotSame("closing the form loads it again", loaded, consentForm(page));
    }

    private static Object consentForm(Activity page) throws ReflectiveOperationException {
        Field field = MainActivity.class.getDeclaredField("consentForm");
        field.setAccessible(true);
        return field.get(page);
    }
}
