/*
 * Keeps its own back stack of activity controllers with the top at the head. The open method
 * pushes a started activity, settle follows each intent the top started and pops activities that
 * finished, step acts on the top dialog or activity, and screenshot draws the top activity with
 * its dialogs. The start method alternates step, settle and screenshot until the steps run out or
 * the stack empties.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (see README), not a test: Robolectric stands in for Android as the host. It
 * starts the activity that the manifest names as launcher, lets it settle and saves a screenshot
 * of the screen as target/screen-0.png. The steps in -Dtaps=a,b,... are a user's: a view's id name
 * or its text is tapped in the top window, "back" presses Back, and a number waits that many
 * seconds. Each step is followed by target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * The head of the deque is the activity the user sees; push, peek and pop all work there.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Remembers the last toast printed, so one toast is not printed again after every later step.
     */
    private Toast lastToast;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        screenshot(0, "start");
        // With no taps property the split yields one empty string, which the blank check below
        // skips.
        String[] steps = System.getProperty("taps", "").split(",");
        // Stops early once Back has finished every activity, since nothing is left to tap or draw.
        for (int n = 0; n < steps.length && !stack.isEmpty(); n++) {
            if (steps[n].isBlank()) {
                continue;
            }
            step(steps[n].trim());
            settle();
            if (!stack.isEmpty()) {
                // Screenshots are numbered by step position, so a blank step leaves a gap: taps
                // "a,,b" give screen-1 and screen-3.
                screenshot(n + 1, steps[n].trim());
            }
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; its class is loaded by name so the activity
        // is built with the very intent that started it.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the pushed activity is visible.
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void step(String step) {
        // An all-digit step is a wait: "3" advances the main looper clock by three seconds,
        // running any delayed posts due in that time.
        if (step.matches("\\d+")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step)));
            return;
        }
        Dialog dialog = topDialog();
        if (step.equals("back")) {
            // Back goes to the top dialog first, and to the activity only when no dialog of it is
            // showing.
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                stack.peek().get().onBackPressed();
            }
            return;
        }
        View root = dialog != null ? dialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
        View view = null;
        // Ids are looked up in the app package first and then among the platform's ids, so a
        // platform dialog button can also be named.
        for (String pkg : new String[] {root.getContext().getPackageName(), "android"}) {
            int id = root.getResources().getIdentifier(step, "id", pkg);
            // getIdentifier returns 0 for an unknown name, and a view found in the app package is
            // never replaced by the later lookup.
            view = view == null && id != 0 ? root.findViewById(id) : view;
        }
        if (view == null) {
            ArrayList<View> found = new ArrayList<>();
            // Falls back to views whose text matches the step, taking the first in view-tree
            // order.
            root.findViewsWithText(found, step, View.FIND_VIEWS_WITH_TEXT);
            view = found.isEmpty() ? null : found.get(0);
        }
        if (view == null) {
            throw new IllegalArgumentException("Nothing called '" + step + "' in the top window");
        }
        view.performClick();
    }

    /** Does what Android does after a step: starts what was asked for and drops what finished. */
    private void settle() throws ClassNotFoundException {
        // Runs what the step posted before looking at the intents it started.
        shadowOf(Looper.getMainLooper()).idle();
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.peek();
            Intent next = shadowOf(top.get()).getNextStartedActivity();
            // An intent with no component is implicit, such as a share chooser; no activity is
            // built for it and it is only printed.
            if (next != null && next.getComponent() == null) {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("Android shows: " + next.getAction() + " '" + next.getStringExtra(Intent.EXTRA_TITLE)
                        + "' for " + (inner == null ? "" : inner.getAction() + " " + inner.getType() + " "
                        + inner.getParcelableExtra(Intent.EXTRA_STREAM)));
            } else if (next != null) {
                // The opener is paused and stopped before the new activity is pushed, so it sits
                // stopped beneath the new top.
                top.pause().stop();
                open(next);
                // An activity that finished right after starting the next one is dropped from
                // under it: loadp2 starts p2 and finishes, so it is removed and destroyed while p2
                // stays on top and Back from p2 skips it.
                if (top.get().isFinishing()) {
                    stack.remove(top);
                    top.destroy();
                }
            } else if (top.get().isFinishing()) {
                // A finished top that started nothing is popped, and the activity below is
                // restarted and resumed.
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
            } else {
                // The loop ends once the top neither started anything nor finished.
                break;
            }
            // Idled after each change so the new top's posted work runs before the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Toast toast = ShadowToast.getLatestToast();
        // Compared by identity, so a toast is printed once even if later steps show no new one.
        if (toast != null && toast != lastToast) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = showingDialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    private List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // Unwraps wrapper contexts down to the activity that owns the dialog.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only dialogs of the current top activity count, so one left over from an activity
            // below is neither tapped nor drawn.
            if (dialog.isShowing() && owner == stack.peek().get()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** Draws the top activity and, centred over it, each dialog that it shows. */
    private void screenshot(int n, String step) throws Exception {
        Activity top = stack.peek().get();
        View screen = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (Dialog dialog : showingDialogs()) {
            View window = dialog.getWindow().getDecorView();
            canvas.save();
            // Each dialog window is drawn on its own, so it is centred by hand over the activity's
            // screen.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and the target folder must exist or the
        // write throws.
        File file = new File("target", "screen-" + n + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("After " + step + ": " + top.getLocalClassName()
                + (topDialog() == null ? "" : " with a dialog") + ", screenshot " + file);
    }
}
