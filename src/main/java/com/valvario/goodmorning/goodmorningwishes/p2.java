/*
 * Runs one page of a picture gallery: twenty cards on the activity layout each open their own
 * full-screen dialog showing one drawable, and a button in that dialog turns the shown picture
 * into a PNG and offers it for sharing. All twenty dialogs, with their images, banners and
 * listeners, are built once in onCreate and kept in fields, so tapping a card only shows an
 * existing dialog. A save click captures the dialog's lld container as a bitmap, hands it to save,
 * which writes it through MediaStore and opens a share chooser, then schedules that dialog's
 * dismissal six seconds later. Banner requests in the page and in every dialog depend on one
 * consent flag read at startup, and onDestroy dismisses every dialog before the activity goes
 * away.
 */
package com.valvario.goodmorning.goodmorningwishes;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

/**
 * Numbering lines up across the three field groups and the drawables: card gN opens imageDialogN,
 * whose image is drawable a(20+N), so card 1 shows a21 and card 20 shows a40. The ImageView, save
 * button, capture layout, banner and back arrow of each dialog are held only in onCreate locals
 * that its listeners capture.
 */
public class p2 extends AppCompatActivity {

    /**
     * Home icon on the activity layout; a tap on it starts MainActivity without finishing this
     * activity.
     */
    ImageView home;
    /**
     * Navigation buttons to the other gallery pages; there is no field for page 2, this activity's
     * own page.
     */
    Button page1Button;
    Button page3Button;
    Button page4Button;
    Button page5Button;
    /**
     * Twenty tappable cards from the activity layout, ids g1 to g20; each has a click listener
     * that shows the dialog with the same number.
     */
    CardView galleryCard1;
    CardView galleryCard2;
    CardView galleryCard3;
    CardView galleryCard4;
    CardView galleryCard5;
    CardView galleryCard6;
    CardView galleryCard7;
    CardView galleryCard8;
    CardView galleryCard9;
    CardView galleryCard10;
    CardView galleryCard11;
    CardView galleryCard12;
    CardView galleryCard13;
    CardView galleryCard14;
    CardView galleryCard15;
    CardView galleryCard16;
    CardView galleryCard17;
    CardView galleryCard18;
    CardView galleryCard19;
    CardView galleryCard20;
    /**
     * Full-screen dialogs, one per card, created in onCreate and reused for every later tap on
     * that card, so they keep the image and banner loaded the first time. onDestroy reads all
     * twenty of them, so each must be assigned before the activity is destroyed.
     */
    Dialog imageDialog1;
    Dialog imageDialog2;
    Dialog imageDialog3;
    Dialog imageDialog4;
    Dialog imageDialog5;
    Dialog imageDialog6;
    Dialog imageDialog7;
    Dialog imageDialog8;
    Dialog imageDialog9;
    Dialog imageDialog10;
    Dialog imageDialog11;
    Dialog imageDialog12;
    Dialog imageDialog13;
    Dialog imageDialog14;
    Dialog imageDialog15;
    Dialog imageDialog16;
    Dialog imageDialog17;
    Dialog imageDialog18;
    Dialog imageDialog19;
    Dialog imageDialog20;

    /**
     * Banner on the page itself, as opposed to the twenty banners inside the dialogs that share
     * the id adView but live in separate inflated trees.
     */
    private AdView mAdView;

    /**
     * Builds the whole page in one pass: the page banner, five navigation listeners, then twenty
     * blocks that differ only in card id, dialog field and drawable. Nothing is loaded lazily, so
     * all twenty layouts are inflated and up to twenty-one ad requests are issued here, even for
     * dialogs that are never opened.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2);
        // Banners are asked for only once the consent form on page 1 has been answered.
        boolean canRequestAds = UserMessagingPlatform.getConsentInformation(this).canRequestAds();

        // The consent flag read just above is taken once and reused for all twenty-one loadAd
        // calls; a consent change later in this activity's life has no effect on banners already
        // built.
        mAdView = findViewById(R.id.adView);
        // The request object is built even when consent blocks ads; only loadAd is skipped, so the
        // banner view stays empty rather than missing.
        AdRequest adRequests = new AdRequest.Builder().build();
        if (canRequestAds) mAdView.loadAd(adRequests);

        // Home and the page 1 button both start MainActivity. Neither calls finish, so this
        // activity stays on the back stack under the new one.
        home = findViewById(R.id.mhome);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p2.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Behaves the same as the home icon; both land on MainActivity.
        page1Button = findViewById(R.id.page1);
        page1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p2.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Pages 3 to 5 go through loadp3, loadp4 and loadp5 instead of straight to a gallery page;
        // this activity passes no extras to them.
        page3Button = findViewById(R.id.page3);
        page3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p2.this, loadp3.class);
                startActivity(intent);
            }
        });

        // Same pattern as the page 3 button, targeting loadp4.
        page4Button = findViewById(R.id.page4);
        page4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p2.this, loadp4.class);
                startActivity(intent);
            }
        });

        // Same pattern again, targeting loadp5.
        page5Button = findViewById(R.id.page5);
        page5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p2.this, loadp5.class);
                startActivity(intent);
            }
        });

        //1.......................................................................................................

        final View v1 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 1 of 20, for card g1 and drawable a21. Each block inflates its own copy of
        // allformsedit with no parent, so the ids allimg, button, lld, adView and backtolist are
        // looked up inside that copy and no widget is shared between dialogs. The six flags hide
        // status and navigation bars and let the content lay out under them; they are set on the
        // view before it goes into the dialog.
        v1.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // When the system clears every flag, for example after the user swipes the bars into view,
        // the reported value is 0 and the full set from menhidesystemBar is applied again. Only an
        // exact 0 triggers this; a value with any flag still set is left as it is.
        v1.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v1.setSystemUiVisibility(menhidesystemBar());
        });
        // The full-screen, no-action-bar light theme makes the dialog cover the activity; the view
        // above becomes its whole content.
        imageDialog1 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog1.setContentView(v1);
        // A tap on card g1 only calls show, since the dialog and its contents already exist;
        // repeated taps reuse the same dialog.
        galleryCard1 = findViewById(R.id.g1);
        galleryCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog1.show();
            }
        });

        // The picture is set once when the dialog is built, so dialog 1 always shows a21.
        ImageView imageView = v1.findViewById(R.id.allimg);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.a21));

        // Save control inside dialog 1; its click both saves and schedules closing.
        Button button = v1.findViewById(R.id.button);

        // The area turned into the saved image: only what lld and its children draw ends up in the
        // PNG, at lld's laid-out size.
        LinearLayout l1 = v1.findViewById(R.id.lld);

        // Every dialog has its own banner, loaded here at build time under the same consent flag
        // as the page banner, not when the dialog is first shown.
        AdView ad1 = v1.findViewById(R.id.adView);
        AdRequest ad1Request = new AdRequest.Builder().build();
        if (canRequestAds) ad1.loadAd(ad1Request);

        // The back arrow only dismisses, so the dialog and its loaded image and banner remain for
        // the next tap on card g1.
        ImageView back1 = v1.findViewById(R.id.backtolist);
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog1.dismiss();
            }
        });

        // Order matters in this handler: the bitmap is taken from the live view, save writes it
        // and starts the chooser, and only then is the close scheduled. The bitmap comes from
        // lld's drawing cache, so lld must already have been laid out, which it has once the
        // dialog is showing and the button can be tapped.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l1.setDrawingCacheEnabled(true);
                l1.buildDrawingCache();
                l1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap1 = l1.getDrawingCache();
                // save runs synchronously on the main thread, so the PNG is fully written before
                // the delayed close is even posted.
                save(bitmap1);
                // The Handler is created on the main thread, so the runnable runs there. With 6000
                // ms the dialog closes six seconds after the click, normally behind the share
                // chooser. Each click posts its own runnable: two clicks one second apart give
                // dismiss calls at six and seven seconds, and a dismiss on a dialog that is no
                // longer showing does nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog1.dismiss();
                    }
                }, 6000);
            }
        });

//2...........................................................................................................

        final View v2 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 2: card g2, imageDialog2 and drawable a22, built exactly like block 1 with a fresh
        // inflated copy of the layout.
        v2.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Puts the bars away again when the system reports all flags cleared, using the same
        // six-flag value as the initial call.
        v2.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v2.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog2 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog2.setContentView(v2);
        galleryCard2 = findViewById(R.id.g2);
        galleryCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog2.show();
            }
        });

        ImageView imageView2 = v2.findViewById(R.id.allimg);
        // Dialog 2 shows a22, set once here.
        imageView2.setImageDrawable(getResources().getDrawable(R.drawable.a22));

        Button button2 = v2.findViewById(R.id.button);

        LinearLayout l2 = v2.findViewById(R.id.lld);

        AdView ad2 = v2.findViewById(R.id.adView);
        AdRequest ad2Request = new AdRequest.Builder().build();
        if (canRequestAds) ad2.loadAd(ad2Request);

        ImageView back2 = v2.findViewById(R.id.backtolist);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog2.dismiss();
            }
        });

        // Captures l2 from this dialog's own layout copy, so saving from dialog 2 never picks up
        // another dialog's picture.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2.setDrawingCacheEnabled(true);
                l2.buildDrawingCache();
                l2.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap2 = l2.getDrawingCache();
                save(bitmap2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog2.dismiss();
                    }
                }, 6000);
            }
        });

//3................................................................................................

        final View v3 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 3: card g3, imageDialog3, drawable a23; same structure, separate widgets.
        v3.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v3.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v3.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog3 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog3.setContentView(v3);
        galleryCard3 = findViewById(R.id.g3);
        galleryCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog3.show();
            }
        });

        ImageView imageView3 = v3.findViewById(R.id.allimg);
        // a23 stays the picture of dialog 3 for the activity's lifetime.
        imageView3.setImageDrawable(getResources().getDrawable(R.drawable.a23));

        Button button3 = v3.findViewById(R.id.button);

        LinearLayout l3 = v3.findViewById(R.id.lld);

        AdView ad3 = v3.findViewById(R.id.adView);
        AdRequest ad3Request = new AdRequest.Builder().build();
        if (canRequestAds) ad3.loadAd(ad3Request);

        ImageView back3 = v3.findViewById(R.id.backtolist);
        back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog3.dismiss();
            }
        });

        // Same capture, save and six-second close, bound to l3 and imageDialog3.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l3.setDrawingCacheEnabled(true);
                l3.buildDrawingCache();
                l3.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap3 = l3.getDrawingCache();
                save(bitmap3);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog3.dismiss();
                    }
                }, 6000);
            }
        });

//4..................................................................................................

        final View v4 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 4: card g4, imageDialog4, drawable a24.
        v4.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v4.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v4.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog4 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog4.setContentView(v4);
        galleryCard4 = findViewById(R.id.g4);
        galleryCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog4.show();
            }
        });

        ImageView imageView4 = v4.findViewById(R.id.allimg);
        // Dialog 4 always shows a24.
        imageView4.setImageDrawable(getResources().getDrawable(R.drawable.a24));

        Button button4 = v4.findViewById(R.id.button);

        LinearLayout l4 = v4.findViewById(R.id.lld);

        AdView ad4 = v4.findViewById(R.id.adView);
        AdRequest ad4Request = new AdRequest.Builder().build();
        // The fourth dialog banner; like the others it is requested at build time, before the
        // dialog is ever opened.
        if (canRequestAds) ad4.loadAd(ad4Request);

        ImageView back4 = v4.findViewById(R.id.backtolist);
        back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog4.dismiss();
            }
        });

        // Capture of l4, then save, then imageDialog4 closes six seconds later.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l4.setDrawingCacheEnabled(true);
                l4.buildDrawingCache();
                l4.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap4 = l4.getDrawingCache();
                save(bitmap4);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog4.dismiss();
                    }
                }, 6000);
            }
        });

//5..............................................................................................

        final View v5 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 5: card g5, imageDialog5, drawable a25.
        v5.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v5.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v5.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog5 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog5.setContentView(v5);
        galleryCard5 = findViewById(R.id.g5);
        galleryCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog5.show();
            }
        });

        ImageView imageView5 = v5.findViewById(R.id.allimg);
        // Dialog 5 always shows a25.
        imageView5.setImageDrawable(getResources().getDrawable(R.drawable.a25));

        Button button5 = v5.findViewById(R.id.button);

        LinearLayout l5 = v5.findViewById(R.id.lld);

        AdView ad5 = v5.findViewById(R.id.adView);
        AdRequest ad5Request = new AdRequest.Builder().build();
        if (canRequestAds) ad5.loadAd(ad5Request);

        ImageView back5 = v5.findViewById(R.id.backtolist);
        back5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog5.dismiss();
            }
        });

        // Same flow bound to l5 and imageDialog5; the closing delay is counted from the click, not
        // from when the chooser closes.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l5.setDrawingCacheEnabled(true);
                l5.buildDrawingCache();
                l5.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap5 = l5.getDrawingCache();
                save(bitmap5);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog5.dismiss();
                    }
                }, 6000);
            }
        });

//6...........................................................................................................

        final View v6 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 6: card g6, imageDialog6, drawable a26.
        v6.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v6.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v6.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog6 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog6.setContentView(v6);
        galleryCard6 = findViewById(R.id.g6);
        galleryCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog6.show();
            }
        });

        ImageView imageView6 = v6.findViewById(R.id.allimg);
        // Dialog 6 always shows a26.
        imageView6.setImageDrawable(getResources().getDrawable(R.drawable.a26));

        Button button6 = v6.findViewById(R.id.button);

        LinearLayout l6 = v6.findViewById(R.id.lld);

        AdView ad6 = v6.findViewById(R.id.adView);
        AdRequest ad6Request = new AdRequest.Builder().build();
        if (canRequestAds) ad6.loadAd(ad6Request);

        ImageView back6 = v6.findViewById(R.id.backtolist);
        back6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog6.dismiss();
            }
        });

        // Capture of l6, save, delayed close of imageDialog6.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l6.setDrawingCacheEnabled(true);
                l6.buildDrawingCache();
                l6.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap6 = l6.getDrawingCache();
                save(bitmap6);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog6.dismiss();
                    }
                }, 6000);
            }
        });

//7.................................................................................................................................

        final View v7 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 7: card g7, imageDialog7, drawable a27.
        v7.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v7.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v7.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog7 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog7.setContentView(v7);
        galleryCard7 = findViewById(R.id.g7);
        galleryCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog7.show();
            }
        });

        ImageView imageView7 = v7.findViewById(R.id.allimg);
        // Dialog 7 always shows a27.
        imageView7.setImageDrawable(getResources().getDrawable(R.drawable.a27));

        Button button7 = v7.findViewById(R.id.button);

        LinearLayout l7 = v7.findViewById(R.id.lld);

        AdView ad7 = v7.findViewById(R.id.adView);
        AdRequest ad7Request = new AdRequest.Builder().build();
        if (canRequestAds) ad7.loadAd(ad7Request);

        ImageView back7 = v7.findViewById(R.id.backtolist);
        back7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog7.dismiss();
            }
        });

        // Capture of l7, save, delayed close of imageDialog7.
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l7.setDrawingCacheEnabled(true);
                l7.buildDrawingCache();
                l7.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap7 = l7.getDrawingCache();
                save(bitmap7);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog7.dismiss();
                    }
                }, 6000);
            }
        });

//8........................................................................................................................

        final View v8 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 8: card g8, imageDialog8, drawable a28.
        v8.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v8.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v8.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog8 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog8.setContentView(v8);
        galleryCard8 = findViewById(R.id.g8);
        galleryCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog8.show();
            }
        });

        ImageView imageView8 = v8.findViewById(R.id.allimg);
        // Dialog 8 always shows a28.
        imageView8.setImageDrawable(getResources().getDrawable(R.drawable.a28));

        Button button8 = v8.findViewById(R.id.button);

        LinearLayout l8 = v8.findViewById(R.id.lld);

        AdView ad8 = v8.findViewById(R.id.adView);
        AdRequest ad8Request = new AdRequest.Builder().build();
        if (canRequestAds) ad8.loadAd(ad8Request);

        ImageView back8 = v8.findViewById(R.id.backtolist);
        back8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog8.dismiss();
            }
        });

        // Capture of l8, save, delayed close of imageDialog8.
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l8.setDrawingCacheEnabled(true);
                l8.buildDrawingCache();
                l8.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap8 = l8.getDrawingCache();
                save(bitmap8);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog8.dismiss();
                    }
                }, 6000);
            }
        });

//9.................................................................................................................................................

        final View v9 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 9: card g9, imageDialog9, drawable a29.
        v9.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v9.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v9.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog9 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog9.setContentView(v9);
        galleryCard9 = findViewById(R.id.g9);
        galleryCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog9.show();
            }
        });

        ImageView imageView9 = v9.findViewById(R.id.allimg);
        // Dialog 9 always shows a29.
        imageView9.setImageDrawable(getResources().getDrawable(R.drawable.a29));

        Button button9 = v9.findViewById(R.id.button);

        LinearLayout l9 = v9.findViewById(R.id.lld);

        AdView ad9 = v9.findViewById(R.id.adView);
        AdRequest ad9Request = new AdRequest.Builder().build();
        if (canRequestAds) ad9.loadAd(ad9Request);

        ImageView back9 = v9.findViewById(R.id.backtolist);
        back9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog9.dismiss();
            }
        });

        // Capture of l9, save, delayed close of imageDialog9.
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l9.setDrawingCacheEnabled(true);
                l9.buildDrawingCache();
                l9.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap9 = l9.getDrawingCache();
                save(bitmap9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog9.dismiss();
                    }
                }, 6000);
            }
        });

//10...........................................................................................................

        final View v10 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 10: card g10, imageDialog10, drawable a30; the drawable number is the block number
        // plus 20.
        v10.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v10.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v10.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog10 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog10.setContentView(v10);
        galleryCard10 = findViewById(R.id.g10);
        galleryCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog10.show();
            }
        });

        ImageView imageView10 = v10.findViewById(R.id.allimg);
        // Dialog 10 always shows a30.
        imageView10.setImageDrawable(getResources().getDrawable(R.drawable.a30));

        Button button10 = v10.findViewById(R.id.button);

        LinearLayout l10 = v10.findViewById(R.id.lld);

        AdView ad10 = v10.findViewById(R.id.adView);
        AdRequest ad10Request = new AdRequest.Builder().build();
        if (canRequestAds) ad10.loadAd(ad10Request);

        ImageView back10 = v10.findViewById(R.id.backtolist);
        back10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog10.dismiss();
            }
        });

        // Capture of l10, save, delayed close of imageDialog10.
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l10.setDrawingCacheEnabled(true);
                l10.buildDrawingCache();
                l10.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap10 = l10.getDrawingCache();
                save(bitmap10);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog10.dismiss();
                    }
                }, 6000);
            }
        });

//11.................................................................................................

        final View v11 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 11: card g11, imageDialog11, drawable a31.
        v11.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v11.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v11.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog11 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog11.setContentView(v11);
        galleryCard11 = findViewById(R.id.g11);
        galleryCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog11.show();
            }
        });

        ImageView imageView11 = v11.findViewById(R.id.allimg);
        // Dialog 11 always shows a31.
        imageView11.setImageDrawable(getResources().getDrawable(R.drawable.a31));

        Button button11 = v11.findViewById(R.id.button);

        LinearLayout l11 = v11.findViewById(R.id.lld);

        AdView ad11 = v11.findViewById(R.id.adView);
        AdRequest ad11Request = new AdRequest.Builder().build();
        if (canRequestAds) ad11.loadAd(ad11Request);

        ImageView back11 = v11.findViewById(R.id.backtolist);
        back11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog11.dismiss();
            }
        });

        // Capture of l11, save, delayed close of imageDialog11.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l11.setDrawingCacheEnabled(true);
                l11.buildDrawingCache();
                l11.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap11 = l11.getDrawingCache();
                save(bitmap11);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog11.dismiss();
                    }
                }, 6000);
            }
        });

//12...........................................................................................................

        final View v12 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 12: card g12, imageDialog12, drawable a32.
        v12.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v12.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v12.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog12 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog12.setContentView(v12);
        galleryCard12 = findViewById(R.id.g12);
        galleryCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog12.show();
            }
        });

        ImageView imageView12 = v12.findViewById(R.id.allimg);
        // Dialog 12 always shows a32.
        imageView12.setImageDrawable(getResources().getDrawable(R.drawable.a32));

        Button button12 = v12.findViewById(R.id.button);

        LinearLayout l12 = v12.findViewById(R.id.lld);

        AdView ad12 = v12.findViewById(R.id.adView);
        AdRequest ad12Request = new AdRequest.Builder().build();
        if (canRequestAds) ad12.loadAd(ad12Request);

        ImageView back12 = v12.findViewById(R.id.backtolist);
        back12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog12.dismiss();
            }
        });

        // Capture of l12, save, delayed close of imageDialog12.
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l12.setDrawingCacheEnabled(true);
                l12.buildDrawingCache();
                l12.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap12 = l12.getDrawingCache();
                save(bitmap12);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog12.dismiss();
                    }
                }, 6000);
            }
        });

//13..............................................................................................................

        final View v13 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 13: card g13, imageDialog13, drawable a33.
        v13.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v13.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v13.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog13 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog13.setContentView(v13);
        galleryCard13 = findViewById(R.id.g13);
        galleryCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog13.show();
            }
        });

        ImageView imageView13 = v13.findViewById(R.id.allimg);
        // Dialog 13 always shows a33.
        imageView13.setImageDrawable(getResources().getDrawable(R.drawable.a33));

        Button button13 = v13.findViewById(R.id.button);

        LinearLayout l13 = v13.findViewById(R.id.lld);

        AdView ad13 = v13.findViewById(R.id.adView);
        AdRequest ad13Request = new AdRequest.Builder().build();
        if (canRequestAds) ad13.loadAd(ad13Request);

        ImageView back13 = v13.findViewById(R.id.backtolist);
        back13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog13.dismiss();
            }
        });

        // Capture of l13, save, delayed close of imageDialog13.
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l13.setDrawingCacheEnabled(true);
                l13.buildDrawingCache();
                l13.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap13 = l13.getDrawingCache();
                save(bitmap13);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog13.dismiss();
                    }
                }, 6000);
            }
        });

//14............................................................................................................

        final View v14 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 14: card g14, imageDialog14, drawable a34.
        v14.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v14.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v14.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog14 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog14.setContentView(v14);
        galleryCard14 = findViewById(R.id.g14);
        galleryCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog14.show();
            }
        });

        ImageView imageView14 = v14.findViewById(R.id.allimg);
        // Dialog 14 always shows a34.
        imageView14.setImageDrawable(getResources().getDrawable(R.drawable.a34));

        Button button14 = v14.findViewById(R.id.button);

        LinearLayout l14 = v14.findViewById(R.id.lld);

        AdView ad14 = v14.findViewById(R.id.adView);
        AdRequest ad14Request = new AdRequest.Builder().build();
        if (canRequestAds) ad14.loadAd(ad14Request);

        ImageView back14 = v14.findViewById(R.id.backtolist);
        back14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog14.dismiss();
            }
        });

        // Capture of l14, save, delayed close of imageDialog14.
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l14.setDrawingCacheEnabled(true);
                l14.buildDrawingCache();
                l14.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap14 = l14.getDrawingCache();
                save(bitmap14);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog14.dismiss();
                    }
                }, 6000);
            }
        });


//15.............................................................................................................................

        final View v15 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 15: card g15, imageDialog15, drawable a35.
        v15.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v15.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v15.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog15 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog15.setContentView(v15);
        galleryCard15 = findViewById(R.id.g15);
        galleryCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog15.show();
            }
        });

        ImageView imageView15 = v15.findViewById(R.id.allimg);
        // Dialog 15 always shows a35.
        imageView15.setImageDrawable(getResources().getDrawable(R.drawable.a35));

        Button button15 = v15.findViewById(R.id.button);

        LinearLayout l15 = v15.findViewById(R.id.lld);

        AdView ad15 = v15.findViewById(R.id.adView);
        AdRequest ad15Request = new AdRequest.Builder().build();
        if (canRequestAds) ad15.loadAd(ad15Request);

        ImageView back15 = v15.findViewById(R.id.backtolist);
        back15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog15.dismiss();
            }
        });

        // Capture of l15, save, delayed close of imageDialog15.
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l15.setDrawingCacheEnabled(true);
                l15.buildDrawingCache();
                l15.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap15 = l15.getDrawingCache();
                save(bitmap15);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog15.dismiss();
                    }
                }, 6000);
            }
        });

//16.................................................................................................................................

        final View v16 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 16: card g16, imageDialog16, drawable a36.
        v16.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v16.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v16.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog16 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog16.setContentView(v16);
        galleryCard16 = findViewById(R.id.g16);
        galleryCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog16.show();
            }
        });

        ImageView imageView16 = v16.findViewById(R.id.allimg);
        // Dialog 16 always shows a36.
        imageView16.setImageDrawable(getResources().getDrawable(R.drawable.a36));

        Button button16 = v16.findViewById(R.id.button);

        LinearLayout l16 = v16.findViewById(R.id.lld);

        AdView ad16 = v16.findViewById(R.id.adView);
        AdRequest ad16Request = new AdRequest.Builder().build();
        if (canRequestAds) ad16.loadAd(ad16Request);

        ImageView back16 = v16.findViewById(R.id.backtolist);
        back16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog16.dismiss();
            }
        });

        // Capture of l16, save, delayed close of imageDialog16.
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l16.setDrawingCacheEnabled(true);
                l16.buildDrawingCache();
                l16.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap16 = l16.getDrawingCache();
                save(bitmap16);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog16.dismiss();
                    }
                }, 6000);
            }
        });


//17...........................................................................................................................

        final View v17 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 17: card g17, imageDialog17, drawable a37.
        v17.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v17.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v17.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog17 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog17.setContentView(v17);
        galleryCard17 = findViewById(R.id.g17);
        galleryCard17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog17.show();
            }
        });

        ImageView imageView17 = v17.findViewById(R.id.allimg);
        // Dialog 17 always shows a37.
        imageView17.setImageDrawable(getResources().getDrawable(R.drawable.a37));

        Button button17 = v17.findViewById(R.id.button);

        LinearLayout l17 = v17.findViewById(R.id.lld);

        AdView ad17 = v17.findViewById(R.id.adView);
        AdRequest ad17Request = new AdRequest.Builder().build();
        if (canRequestAds) ad17.loadAd(ad17Request);

        ImageView back17 = v17.findViewById(R.id.backtolist);
        back17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog17.dismiss();
            }
        });

        // Capture of l17, save, delayed close of imageDialog17.
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l17.setDrawingCacheEnabled(true);
                l17.buildDrawingCache();
                l17.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap17 = l17.getDrawingCache();
                save(bitmap17);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog17.dismiss();
                    }
                }, 6000);
            }
        });

//18.........................................................................................................................

        final View v18 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 18: card g18, imageDialog18, drawable a38.
        v18.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v18.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v18.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog18 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog18.setContentView(v18);
        galleryCard18 = findViewById(R.id.g18);
        galleryCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog18.show();
            }
        });

        ImageView imageView18 = v18.findViewById(R.id.allimg);
        // Dialog 18 always shows a38.
        imageView18.setImageDrawable(getResources().getDrawable(R.drawable.a38));

        Button button18 = v18.findViewById(R.id.button);

        LinearLayout l18 = v18.findViewById(R.id.lld);

        AdView ad18 = v18.findViewById(R.id.adView);
        AdRequest ad18Request = new AdRequest.Builder().build();
        if (canRequestAds) ad18.loadAd(ad18Request);

        ImageView back18 = v18.findViewById(R.id.backtolist);
        back18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog18.dismiss();
            }
        });

        // Capture of l18, save, delayed close of imageDialog18.
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l18.setDrawingCacheEnabled(true);
                l18.buildDrawingCache();
                l18.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap18 = l18.getDrawingCache();
                save(bitmap18);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog18.dismiss();
                    }
                }, 6000);
            }
        });

//19...........................................................................................................................

        final View v19 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 19: card g19, imageDialog19, drawable a39.
        v19.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v19.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v19.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog19 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog19.setContentView(v19);
        galleryCard19 = findViewById(R.id.g19);
        galleryCard19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog19.show();
            }
        });

        ImageView imageView19 = v19.findViewById(R.id.allimg);
        // Dialog 19 always shows a39.
        imageView19.setImageDrawable(getResources().getDrawable(R.drawable.a39));

        Button button19 = v19.findViewById(R.id.button);

        LinearLayout l19 = v19.findViewById(R.id.lld);

        AdView ad19 = v19.findViewById(R.id.adView);
        AdRequest ad19Request = new AdRequest.Builder().build();
        if (canRequestAds) ad19.loadAd(ad19Request);

        ImageView back19 = v19.findViewById(R.id.backtolist);
        back19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog19.dismiss();
            }
        });

        // Capture of l19, save, delayed close of imageDialog19.
        button19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l19.setDrawingCacheEnabled(true);
                l19.buildDrawingCache();
                l19.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap19 = l19.getDrawingCache();
                save(bitmap19);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog19.dismiss();
                    }
                }, 6000);
            }
        });

//20........................................................................................................................

        final View v20 = getLayoutInflater().inflate(R.layout.allformsedit, null);
        // Block 20, the last: card g20, imageDialog20, drawable a40. Adding a card means adding a
        // field pair, a block like this one and an entry in the onDestroy array.
        v20.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        v20.setOnSystemUiVisibilityChangeListener((v) -> {
            if (v == 0) v20.setSystemUiVisibility(menhidesystemBar());
        });
        imageDialog20 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        imageDialog20.setContentView(v20);
        galleryCard20 = findViewById(R.id.g20);
        galleryCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog20.show();
            }
        });

        ImageView imageView20 = v20.findViewById(R.id.allimg);
        // Dialog 20 always shows a40, the highest drawable this page uses.
        imageView20.setImageDrawable(getResources().getDrawable(R.drawable.a40));

        Button button20 = v20.findViewById(R.id.button);

        LinearLayout l20 = v20.findViewById(R.id.lld);

        AdView ad20 = v20.findViewById(R.id.adView);
        AdRequest ad20Request = new AdRequest.Builder().build();
        if (canRequestAds) ad20.loadAd(ad20Request);

        ImageView back20 = v20.findViewById(R.id.backtolist);
        back20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog20.dismiss();
            }
        });

        // Capture of l20, save, delayed close of imageDialog20; after this listener onCreate ends
        // with every dialog built.
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l20.setDrawingCacheEnabled(true);
                l20.buildDrawingCache();
                l20.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap20 = l20.getDrawingCache();
                save(bitmap20);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageDialog20.dismiss();
                    }
                }, 6000);
            }
        });


    }

    /**
     * Returns the same six flags that each dialog view gets when it is built, so the visibility
     * listeners restore exactly that state.
     */
    private int menhidesystemBar() {
        // The six constants are separate bits, so OR-ing them gives one mask with all six set;
        // changing this value also changes what the listeners restore, but not the initial value
        // each block passes, which is written out separately.
        return SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Closes a dialog that is still showing, so that its window goes with the activity and a
     * pending six-second dismissal finds nothing left to close.
     */
    @Override
    protected void onDestroy() {
        // The array lists all twenty fields in card order; since each is assigned in onCreate,
        // every entry refers to a built dialog. Dismiss on a dialog that is not showing does
        // nothing, so dialogs that were never opened pass through without effect.
        for (Dialog dialog : new Dialog[] {imageDialog1, imageDialog2, imageDialog3, imageDialog4, imageDialog5,
                imageDialog6, imageDialog7, imageDialog8, imageDialog9, imageDialog10,
                imageDialog11, imageDialog12, imageDialog13, imageDialog14, imageDialog15,
                imageDialog16, imageDialog17, imageDialog18, imageDialog19, imageDialog20}) {
            dialog.dismiss();
        }
        // The dialogs are closed before the superclass call, while the activity's window is still
        // attached.
        super.onDestroy();
    }

    /**
     * Shared by all twenty save buttons and always called on the main thread, so compression and
     * writing block the UI until done. The bitmap passed in is a view's drawing cache, read here
     * only while compressing.
     */
    private void save(Bitmap bitmap) {
        try{ // Output stream
            // Declared outside the version check but only assigned and used inside it.
            FileOutputStream fos;
            // All saving and sharing sits inside this check. On devices below API 29 (Q) a click
            // on the save button writes no file and opens no chooser, only a toast, and the
            // calling dialog still closes 6 seconds later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Each call inserts a new row, with the same display name every time, into shared
                // external images under the relative path Pictures/GoodMorning; the returned
                // content Uri is both the write target and the shared item.
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Goodmorning" + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                        + File.separator + "GoodMorning");
                // insert can return null; requireNonNull then throws, and the catch below turns
                // that into a toast instead of a crash.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // PNG is lossless, so the quality value 50 has no effect on the output; the whole
                // bitmap is written at full detail.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                // Closing before the share intent is built means the bytes are complete by the
                // time the receiving app reads the Uri.
                Objects.requireNonNull(fos).close();
                Intent share_sticker = new Intent(Intent.ACTION_SEND);
                share_sticker.setType("image/*");
                share_sticker.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser is started from the activity while the dialog is still showing; the
                // caller's six-second dismissal runs later on its own.
                startActivity(Intent.createChooser(share_sticker, "Share sticker using"));
            } else {
                // Below API 29 this branch is the only outcome: no row, no file, no chooser.
                Toast.makeText(this, "Image not saved or shared: needs Android 10 or newer", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Every failure in the branch above, from a null Uri to a failed write, lands here; if
            // the exception carries no message, string concatenation appends the text null.
            Toast.makeText(this, "Image not saved or shared: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

}
