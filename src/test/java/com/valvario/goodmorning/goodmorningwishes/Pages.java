package com.valvario.goodmorning.goodmorningwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the tests do as Android and as a user: start activities, follow intents, tap. */
final class Pages {
    /** The five pages, page 1 first. */
    static final List<Class<? extends Activity>> ALL = List.of(MainActivity.class, p2.class, p3.class, p4.class, p5.class);

    private Pages() {
    }

    /** Starts the activity that the manifest names as launcher. */
    static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that {@code from} asked for, after checking that it is {@code expected}. */
    static Activity follow(Activity from, Class<? extends Activity> expected) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getLocalClassName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(next);
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    static void tap(Activity page, String idName) {
        page.findViewById(id(idName)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps card gN and returns the dialog that it showed. */
    static Dialog open(Activity page, int card) {
        tap(page, "g" + card);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("card g" + card + " showed nothing", dialog);
        return dialog;
    }
}
