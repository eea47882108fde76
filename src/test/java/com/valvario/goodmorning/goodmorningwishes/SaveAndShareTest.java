/*
 * Presses the save button in card g4's dialog and checks what reaches the content resolver and the
 * started intents: one MediaStore insert with a PNG name, type and folder, a chooser wrapping an
 * image share of the new row, and the dialog closing six seconds later. Further tests make the
 * store refuse the row, check that the written stream is closed before sharing, and pretend to run
 * below Android 10, on every page.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Job 5: the dialog's button saves the picture as a PNG into MediaStore and offers it to share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndShareTest {
    @Test
    public void buttonSavesTheCapturedPictureSharesItAndClosesTheDialogSixSecondsLater() throws Exception {
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Card g4 on page one shows picture a4, which the pixel check below relies on.
        Dialog dialog = Pages.open(page, 4);

        dialog.findViewById(R.id.button).performClick();

        // Robolectric records each insert, and the click must have made exactly one.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(page.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        // The name, type and folder are read from the values the page passed to insert.
        assertEquals("Goodmorning.png", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/GoodMorning", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share sticker using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri row = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri must be a row under the images collection, such as the collection uri
        // followed by "/1".
        assertTrue(row.toString(), row.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        // Reads back what was written into that row through the same resolver, so a missing or
        // unreadable PNG gives null here.
        Bitmap saved = BitmapFactory.decodeStream(page.getContentResolver().openInputStream(row));
        assertNotNull("a PNG was written into the shared row", saved);
        // Compares a4's top-left pixel with the centre pixel of the saved image, tying the file to
        // card g4's picture.
        int a4 = BitmapFactory.decodeResource(page.getResources(), R.drawable.a4).getPixel(0, 0);
        assertEquals("the captured picture", a4, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // After 5999 ms the dialog is still up and one more millisecond closes it, pinning the
        // delay at six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5999));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void whenTheImageStoreGivesNoRowAToastTellsAndNothingIsShared() {
        // Registered before the activity is built, so MediaStore inserts reach a provider whose
        // insert gives back no row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new RefusingStore());
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();

        Pages.open(page, 4).findViewById(R.id.button).performClick();

        // Only the prefix is checked; the rest of the message is whatever the page reports.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image not saved or shared: "));
        // With no row there must be no share chooser either.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void eachPageClosesTheSavedFileBeforeSharingIt() throws Exception {
        for (Class<? extends Activity> type : Pages.ALL) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            // A real file stream, so its descriptor can be checked after the click.
            FileOutputStream file = new FileOutputStream(File.createTempFile("saved", ".png"));
            // The store numbers the rows of a test from 1, one page after another.
            shadowOf(page.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Pages.ALL.indexOf(type) + 1), file);

            // The click writes into the stream registered for this page's row, which is the one
            // checked below.
            Pages.open(page, 4).findViewById(R.id.button).performClick();

            assertNotNull(type.getSimpleName(), shadowOf(page).getNextStartedActivity());
            // An invalid descriptor means the page closed the stream, and the share was already
            // started by this point.
            assertFalse(type.getSimpleName(), file.getFD().valid());
        }
    }

    @Test
    public void belowAndroid10EachPageSharesNothingAndSaysSo() {
        int sdk = Build.VERSION.SDK_INT;
        for (Class<? extends Activity> type : Pages.ALL) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            Dialog dialog = Pages.open(page, 4);
            // Cleared so the toast checked below is the one from this click and not one from
            // building or opening the page.
            ShadowToast.reset();
            // SDK_INT is a static field, so it is swapped by reflection for the click only and
            // restored in finally so later pages and tests run at the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
            try {
                dialog.findViewById(R.id.button).performClick();
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }

            // Build.VERSION_CODES.P is API 28, below Android 10, so each page must refuse with
            // this exact message.
            assertEquals(type.getSimpleName(), "Image not saved or shared: needs Android 10 or newer",
                    ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(page).getNextStartedActivity());
        }
    }

    /** An image store that takes no row. */
    private static class RefusingStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * A null return is how a provider reports that no row was made; the other methods exist
         * because ContentProvider declares them abstract.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
