/*
 * Shows a grid of twenty picture cards, each opening its own full-screen dialog with one image, a
 * banner, a back control and a button that captures part of the dialog as a bitmap. onCreate
 * builds all twenty dialogs up front and wires card n to dialog n. The save helper writes the
 * captured bitmap as a PNG into the shared pictures collection and opens a share chooser, and the
 * dialog that was pressed closes itself six seconds later. The dialog fields are state shared
 * between onCreate, which assigns them, and onDestroy, which closes them, so onCreate must have
 * run first.
 */
package com.valvario.goodmorning.goodmorningwishes;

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
 * Layout activity_p4 must contain the ids mhome, page1, page2, page3, page5, adView and g1 to g20,
 * and allformsedit must contain allimg, button, lld, adView and backtolist. A missing id makes
 * findViewById return null, and the next call on that result throws during onCreate.
 */
public class p4 extends AppCompatActivity {
    /**
     * Home icon. Its click starts MainActivity, the same target as page1Button.
     */
    ImageView home;
    /**
     * Links to other activities. The set jumps from page3 to page5 and has no page4 field.
     */
    Button page2Button, page3Button,page1Button,page5Button;
    /**
     * The banner in activity_p4 itself. Each dialog has a separate AdView, found inside its own
     * inflated view.
     */
    private AdView mAdView;
    /**
     * Dialog n belongs to card n. These are fields rather than locals so that onDestroy can reach
     * all twenty. The listeners in onCreate also read them.
     */
    Dialog wishDialog1,wishDialog2,wishDialog3,wishDialog4,wishDialog5,wishDialog6,wishDialog7,wishDialog8,wishDialog9,wishDialog10,wishDialog11,wishDialog12,wishDialog13,wishDialog14,wishDialog15,wishDialog16,wishDialog17,wishDialog18,wishDialog19,wishDialog20;
    /**
     * Cards g1 to g20 from activity_p4. A click on card n only calls show() on the dialog built
     * once in onCreate, so a reopened dialog keeps whatever state its views were left in.
     */
    CardView wishCard1,wishCard2,wishCard3,wishCard4,wishCard5,wishCard6,wishCard7,wishCard8,wishCard9,wishCard10,wishCard11,wishCard12,wishCard13,wishCard14,wishCard15,wishCard16,wishCard17,wishCard18,wishCard19,wishCard20;
    /**
     * Builds the banner, the page links and twenty card dialogs. Card n opens dialog n, which
     * shows drawable a(60+n): card 1 shows a61 and card 20 shows a80. Every dialog is created up
     * front, so opening a card costs nothing but each creation of this activity loads 21 ads (1
     * banner plus 20 dialog banners) once consent allows ads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so that AppCompat can set up its window delegate first.
        super.onCreate(savedInstanceState);
        // Every activity-level findViewById below depends on this layout already being set.
        setContentView(R.layout.activity_p4);
        // Banners are asked for only once the consent form on page 1 has been answered.
        boolean canRequestAds = UserMessagingPlatform.getConsentInformation(this).canRequestAds();

        // Dialog views are never attached to this hierarchy, so the activity's findViewById
        // returns only this page banner, even though each dialog's AdView has the same id.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // canRequestAds is read once per onCreate. If consent changes while this activity is open,
        // no banner here loads until the activity is created again.
        if (canRequestAds) mAdView.loadAd(adRequest);
        home = findViewById(R.id.mhome);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 goes straight to MainActivity, as the home icon does. Neither click calls
                // finish() on this activity.
                Intent i = new Intent(p4.this, MainActivity.class);
                startActivity(i);
            }
        });



        page2Button = findViewById(R.id.page2);
        page2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages 2, 3 and 5 go through loadp2, loadp3 and loadp5. No intent flags or extras
                // are passed to any of them.
                Intent intent = new Intent(p4.this, loadp2.class);
                startActivity(intent);
            }
        });

        page3Button = findViewById(R.id.page3);
        page3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p4.this, loadp3.class);
                startActivity(intent);
            }
        });

        page1Button = findViewById(R.id.page1);
        page1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p4.this, MainActivity.class);
                startActivity(intent);
            }
        });

        page5Button = findViewById(R.id.page5);
        page5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(p4.this, loadp5.class);
                startActivity(intent);
            }
        });

        // Each dialog gets its own inflated copy of allformsedit. The twenty copies share ids,
        // which is why every lookup below goes through allView1 and not the activity. With a null
        // root the top-level layout size in allformsedit is dropped; Dialog.setContentView later
        // gives the view match-parent size in the dialog window.
        View allView1 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        // The flags are set on the content view before any dialog exists. They have effect only
        // once the view is in a visible window, which happens when the dialog is shown.
        allView1.setSystemUiVisibility(menhidesystemBar());
        allView1.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A visibility of 0 means none of the flags is set, so the bars have returned;
                // re-applying menhidesystemBar hides them again. Any nonzero value, such as the
                // flags just set, is left alone, so the listener does not call itself in a loop.
                if(visibility==0){
                    allView1.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // The fullscreen no-action-bar theme makes the dialog cover the whole screen instead of
        // floating as a box. p4.this is an Activity context, which a Dialog needs to get a window
        // token.
        wishDialog1 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog1.setContentView(allView1);
        // Cards are looked up on the activity layout, unlike the dialog views above, because g1 to
        // g20 live in activity_p4.
        wishCard1 = findViewById(R.id.g1);
        wishCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls show() on the same Dialog object each time. A dialog that is already
                // showing is simply kept on screen.
                wishDialog1.show();
            }
        });
        ImageView pic1 = allView1.findViewById(R.id.allimg);
        // The image is assigned here during onCreate, not when the card is tapped.
        pic1.setImageDrawable(getResources().getDrawable(R.drawable.a61));
        Button button1 = allView1.findViewById(R.id.button);
        // lld is the container the save button captures. Only lld and its children end up in the
        // saved PNG; views of allformsedit outside lld do not appear in it.
        LinearLayout linearLayout1 = allView1.findViewById(R.id.lld);

        AdView adView1 = allView1.findViewById(R.id.adView);
        AdRequest ads1 = new AdRequest.Builder().build();
        // Uses the canRequestAds value read at the top, so the page banner and every dialog banner
        // follow one consent reading.
        if (canRequestAds) adView1.loadAd(ads1);
        // backtolist closes the dialog without saving. The dialog and its views stay in memory for
        // the next tap on the card. The system Back key also closes it, because nothing calls
        // setCancelable(false).
        ImageView backbtn1 = allView1.findViewById(R.id.backtolist);
        backbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog1.dismiss();
            }
        });
        // The save action captures lld, passes the bitmap to save, and then schedules this dialog
        // to close.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enabling the cache makes the view keep the bitmap it renders. Nothing calls
                // setDrawingCacheEnabled(false) afterwards, so the cache stays enabled for the
                // life of the view.
                linearLayout1.setDrawingCacheEnabled(true);
                // Renders lld's current appearance into the cache. This requires a laid-out view,
                // and that holds here because the button can only be pressed inside the dialog
                // while it is showing.
                linearLayout1.buildDrawingCache();
                linearLayout1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // Returns the view's own cached bitmap, not a copy, and can return null, for
                // example when the view is too large for the cache. A null bitmap reaches save,
                // where bitmap.compress throws and the catch shows the error toast.
                Bitmap bm = linearLayout1.getDrawingCache();
                // save runs synchronously on the main thread: it writes the PNG and starts the
                // chooser before the delayed close below is scheduled.
                save(bm);
                // The no-argument Handler binds to the calling thread's Looper, here the main
                // thread, so run() executes on the UI thread. The posted runnable keeps a
                // reference to this activity until it runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the dialog six seconds after the press, whether or not the user
                        // has finished with the chooser. Pressing twice queues two calls, and the
                        // second finds the dialog already closed, where dismiss has no effect.
                        wishDialog1.dismiss();

                    }
                }, 6000);
            }
        });

        // Block 2 repeats block 1 with its own view, dialog, card g2, drawable a62 and locals
        // ending in 2. Each listener must name its own number, because it captures these locals; a
        // wrong number would show or capture another card's dialog.
        View allView2 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView2.setSystemUiVisibility(menhidesystemBar());
        allView2.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView2.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog2 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog2.setContentView(allView2);
        wishCard2 = findViewById(R.id.g2);
        wishCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog2.show();
            }
        });
        ImageView pic2 = allView2.findViewById(R.id.allimg);
        pic2.setImageDrawable(getResources().getDrawable(R.drawable.a62));
        Button button2 = allView2.findViewById(R.id.button);
        LinearLayout linearLayout2 = allView2.findViewById(R.id.lld);

        AdView adView2 = allView2.findViewById(R.id.adView);
        AdRequest ads2 = new AdRequest.Builder().build();
        if (canRequestAds) adView2.loadAd(ads2);
        ImageView backbtn2 = allView2.findViewById(R.id.backtolist);
        backbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog2.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures linearLayout2, the lld inside allView2. Every copy has an lld, so using
                // linearLayout1 here would save card 1's view instead.
                linearLayout2.setDrawingCacheEnabled(true);
                linearLayout2.buildDrawingCache();
                linearLayout2.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout2.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog2.dismiss();

                    }
                }, 6000);
            }
        });
        // allView3 must stay effectively final so that the anonymous listener below can read it.
        // Reassigning it later in onCreate would stop the code from compiling.
        View allView3 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView3.setSystemUiVisibility(menhidesystemBar());
        allView3.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView3.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog3 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog3.setContentView(allView3);
        wishCard3 = findViewById(R.id.g3);
        wishCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog3.show();
            }
        });
        ImageView pic3 = allView3.findViewById(R.id.allimg);
        pic3.setImageDrawable(getResources().getDrawable(R.drawable.a63));
        Button button3 = allView3.findViewById(R.id.button);
        LinearLayout linearLayout3 = allView3.findViewById(R.id.lld);

        AdView adView3 = allView3.findViewById(R.id.adView);
        AdRequest ads3 = new AdRequest.Builder().build();
        if (canRequestAds) adView3.loadAd(ads3);
        ImageView backbtn3 = allView3.findViewById(R.id.backtolist);
        backbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog3.dismiss();
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout3.setDrawingCacheEnabled(true);
                linearLayout3.buildDrawingCache();
                linearLayout3.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout3.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog3.dismiss();

                    }
                }, 6000);
            }
        });
        // Every block calls menhidesystemBar() again. It returns the same constant flag set each
        // time, so all twenty views get identical flags.
        View allView4 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView4.setSystemUiVisibility(menhidesystemBar());
        allView4.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView4.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog4 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog4.setContentView(allView4);
        wishCard4 = findViewById(R.id.g4);
        wishCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog4.show();
            }
        });
        ImageView pic4 = allView4.findViewById(R.id.allimg);
        pic4.setImageDrawable(getResources().getDrawable(R.drawable.a64));
        Button button4 = allView4.findViewById(R.id.button);
        LinearLayout linearLayout4 = allView4.findViewById(R.id.lld);

        AdView adView4 = allView4.findViewById(R.id.adView);
        AdRequest ads4 = new AdRequest.Builder().build();
        if (canRequestAds) adView4.loadAd(ads4);
        ImageView backbtn4 = allView4.findViewById(R.id.backtolist);
        // backtolist is an ImageView acting as a button; any view can take a click listener.
        backbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog4.dismiss();
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout4.setDrawingCacheEnabled(true);
                linearLayout4.buildDrawingCache();
                linearLayout4.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout4.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog4.dismiss();

                    }
                }, 6000);
            }
        });
        // Each inflate builds a new view tree, so allView5 shares no views with allView4 even
        // though both come from allformsedit. Setting pic5's image does not change pic4.
        View allView5 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView5.setSystemUiVisibility(menhidesystemBar());
        allView5.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView5.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog5 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog5.setContentView(allView5);
        wishCard5 = findViewById(R.id.g5);
        wishCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog5.show();
            }
        });
        ImageView pic5 = allView5.findViewById(R.id.allimg);
        pic5.setImageDrawable(getResources().getDrawable(R.drawable.a65));
        Button button5 = allView5.findViewById(R.id.button);
        LinearLayout linearLayout5 = allView5.findViewById(R.id.lld);

        AdView adView5 = allView5.findViewById(R.id.adView);
        AdRequest ads5 = new AdRequest.Builder().build();
        if (canRequestAds) adView5.loadAd(ads5);
        ImageView backbtn5 = allView5.findViewById(R.id.backtolist);
        backbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog5.dismiss();
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout5.setDrawingCacheEnabled(true);
                linearLayout5.buildDrawingCache();
                linearLayout5.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout5.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog5.dismiss();

                    }
                }, 6000);
            }
        });
        View allView6 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView6.setSystemUiVisibility(menhidesystemBar());
        allView6.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView6.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Like every block, this one sets the dialog's theme by resource here, so dialog 6 takes
        // its look from this theme rather than from the activity's theme.
        wishDialog6 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog6.setContentView(allView6);
        wishCard6 = findViewById(R.id.g6);
        wishCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog6.show();
            }
        });
        ImageView pic6 = allView6.findViewById(R.id.allimg);
        pic6.setImageDrawable(getResources().getDrawable(R.drawable.a66));
        Button button6 = allView6.findViewById(R.id.button);
        LinearLayout linearLayout6 = allView6.findViewById(R.id.lld);

        AdView adView6 = allView6.findViewById(R.id.adView);
        AdRequest ads6 = new AdRequest.Builder().build();
        if (canRequestAds) adView6.loadAd(ads6);
        ImageView backbtn6 = allView6.findViewById(R.id.backtolist);
        backbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog6.dismiss();
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second press reads the cache of linearLayout6 again and calls save again,
                // which inserts a second image row with the same display name.
                linearLayout6.setDrawingCacheEnabled(true);
                linearLayout6.buildDrawingCache();
                linearLayout6.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout6.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog6.dismiss();

                    }
                }, 6000);
            }
        });
        View allView7 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView7.setSystemUiVisibility(menhidesystemBar());
        allView7.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView7.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog7 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // The lookups below go through allView7 directly, so they work before the dialog is ever
        // shown. After this setContentView, wishDialog7.findViewById would reach the same views.
        wishDialog7.setContentView(allView7);
        wishCard7 = findViewById(R.id.g7);
        wishCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog7.show();
            }
        });
        ImageView pic7 = allView7.findViewById(R.id.allimg);
        pic7.setImageDrawable(getResources().getDrawable(R.drawable.a67));
        Button button7 = allView7.findViewById(R.id.button);
        LinearLayout linearLayout7 = allView7.findViewById(R.id.lld);

        AdView adView7 = allView7.findViewById(R.id.adView);
        AdRequest ads7 = new AdRequest.Builder().build();
        if (canRequestAds) adView7.loadAd(ads7);
        ImageView backbtn7 = allView7.findViewById(R.id.backtolist);
        backbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog7.dismiss();
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout7.setDrawingCacheEnabled(true);
                linearLayout7.buildDrawingCache();
                linearLayout7.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout7.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog7.dismiss();

                    }
                }, 6000);
            }
        });
        // If cards are added or removed, the field lists at the top, this run of blocks and the
        // array in onDestroy must change together. Otherwise onDestroy misses a dialog or reads an
        // unassigned field.
        View allView8 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView8.setSystemUiVisibility(menhidesystemBar());
        allView8.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView8.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog8 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog8.setContentView(allView8);
        wishCard8 = findViewById(R.id.g8);
        wishCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog8.show();
            }
        });
        ImageView pic8 = allView8.findViewById(R.id.allimg);
        pic8.setImageDrawable(getResources().getDrawable(R.drawable.a68));
        Button button8 = allView8.findViewById(R.id.button);
        LinearLayout linearLayout8 = allView8.findViewById(R.id.lld);

        AdView adView8 = allView8.findViewById(R.id.adView);
        AdRequest ads8 = new AdRequest.Builder().build();
        if (canRequestAds) adView8.loadAd(ads8);
        ImageView backbtn8 = allView8.findViewById(R.id.backtolist);
        backbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog8.dismiss();
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout8.setDrawingCacheEnabled(true);
                linearLayout8.buildDrawingCache();
                linearLayout8.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout8.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog8.dismiss();

                    }
                }, 6000);
            }
        });
        View allView9 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView9.setSystemUiVisibility(menhidesystemBar());
        allView9.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView9.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Nine dialogs exist at this point. Each holds its own inflated tree, banner and image for
        // as long as the activity lives.
        wishDialog9 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog9.setContentView(allView9);
        wishCard9 = findViewById(R.id.g9);
        wishCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog9.show();
            }
        });
        ImageView pic9 = allView9.findViewById(R.id.allimg);
        pic9.setImageDrawable(getResources().getDrawable(R.drawable.a69));
        Button button9 = allView9.findViewById(R.id.button);
        LinearLayout linearLayout9 = allView9.findViewById(R.id.lld);

        AdView adView9 = allView9.findViewById(R.id.adView);
        AdRequest ads9 = new AdRequest.Builder().build();
        if (canRequestAds) adView9.loadAd(ads9);
        ImageView backbtn9 = allView9.findViewById(R.id.backtolist);
        backbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog9.dismiss();
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout9.setDrawingCacheEnabled(true);
                linearLayout9.buildDrawingCache();
                linearLayout9.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout9.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog9.dismiss();

                    }
                }, 6000);
            }
        });
        View allView10 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView10.setSystemUiVisibility(menhidesystemBar());
        allView10.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView10.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog10 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog10.setContentView(allView10);
        wishCard10 = findViewById(R.id.g10);
        wishCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog10.show();
            }
        });
        ImageView pic10 = allView10.findViewById(R.id.allimg);
        pic10.setImageDrawable(getResources().getDrawable(R.drawable.a70));
        Button button10 = allView10.findViewById(R.id.button);
        LinearLayout linearLayout10 = allView10.findViewById(R.id.lld);

        AdView adView10 = allView10.findViewById(R.id.adView);
        // A fresh AdRequest for each AdView, and each banner issues its own request to the ad
        // service.
        AdRequest ads10 = new AdRequest.Builder().build();
        if (canRequestAds) adView10.loadAd(ads10);
        ImageView backbtn10 = allView10.findViewById(R.id.backtolist);
        backbtn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog10.dismiss();
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout10.setDrawingCacheEnabled(true);
                linearLayout10.buildDrawingCache();
                linearLayout10.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout10.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog10.dismiss();

                    }
                }, 6000);
            }
        });
        View allView11 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView11.setSystemUiVisibility(menhidesystemBar());
        allView11.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView11.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog11 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog11.setContentView(allView11);
        wishCard11 = findViewById(R.id.g11);
        wishCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog11.show();
            }
        });
        ImageView pic11 = allView11.findViewById(R.id.allimg);
        pic11.setImageDrawable(getResources().getDrawable(R.drawable.a71));
        Button button11 = allView11.findViewById(R.id.button);
        LinearLayout linearLayout11 = allView11.findViewById(R.id.lld);

        AdView adView11 = allView11.findViewById(R.id.adView);
        AdRequest ads11 = new AdRequest.Builder().build();
        if (canRequestAds) adView11.loadAd(ads11);
        ImageView backbtn11 = allView11.findViewById(R.id.backtolist);
        // Dismissing only hides the dialog window; onDestroy is what closes each dialog for the
        // last time.
        backbtn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog11.dismiss();
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout11.setDrawingCacheEnabled(true);
                linearLayout11.buildDrawingCache();
                linearLayout11.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout11.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog11.dismiss();

                    }
                }, 6000);
            }
        });
        View allView12 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView12.setSystemUiVisibility(menhidesystemBar());
        allView12.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView12.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog12 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog12.setContentView(allView12);
        wishCard12 = findViewById(R.id.g12);
        wishCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog12.show();
            }
        });
        ImageView pic12 = allView12.findViewById(R.id.allimg);
        pic12.setImageDrawable(getResources().getDrawable(R.drawable.a72));
        Button button12 = allView12.findViewById(R.id.button);
        LinearLayout linearLayout12 = allView12.findViewById(R.id.lld);

        AdView adView12 = allView12.findViewById(R.id.adView);
        AdRequest ads12 = new AdRequest.Builder().build();
        if (canRequestAds) adView12.loadAd(ads12);
        ImageView backbtn12 = allView12.findViewById(R.id.backtolist);
        backbtn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog12.dismiss();
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout12.setDrawingCacheEnabled(true);
                linearLayout12.buildDrawingCache();
                // The captured bitmap has lld's on-screen size in pixels, so the saved PNG's
                // dimensions depend on the device screen and layout.
                linearLayout12.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout12.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog12.dismiss();

                    }
                }, 6000);
            }
        });
        View allView13 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView13.setSystemUiVisibility(menhidesystemBar());
        allView13.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView13.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog13 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog13.setContentView(allView13);
        wishCard13 = findViewById(R.id.g13);
        wishCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog13.show();
            }
        });
        ImageView pic13 = allView13.findViewById(R.id.allimg);
        pic13.setImageDrawable(getResources().getDrawable(R.drawable.a73));
        Button button13 = allView13.findViewById(R.id.button);
        LinearLayout linearLayout13 = allView13.findViewById(R.id.lld);

        AdView adView13 = allView13.findViewById(R.id.adView);
        AdRequest ads13 = new AdRequest.Builder().build();
        if (canRequestAds) adView13.loadAd(ads13);
        ImageView backbtn13 = allView13.findViewById(R.id.backtolist);
        backbtn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog13.dismiss();
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout13.setDrawingCacheEnabled(true);
                linearLayout13.buildDrawingCache();
                linearLayout13.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout13.getDrawingCache();
                save(bm);
                // Each press creates a new Handler and runnable. Through the runnable,
                // wishDialog13 and this activity stay referenced until the six seconds pass.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog13.dismiss();

                    }
                }, 6000);
            }
        });
        View allView14 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView14.setSystemUiVisibility(menhidesystemBar());
        allView14.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView14.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog14 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog14.setContentView(allView14);
        wishCard14 = findViewById(R.id.g14);
        wishCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog14.show();
            }
        });
        ImageView pic14 = allView14.findViewById(R.id.allimg);
        pic14.setImageDrawable(getResources().getDrawable(R.drawable.a74));
        Button button14 = allView14.findViewById(R.id.button);
        LinearLayout linearLayout14 = allView14.findViewById(R.id.lld);

        AdView adView14 = allView14.findViewById(R.id.adView);
        AdRequest ads14 = new AdRequest.Builder().build();
        if (canRequestAds) adView14.loadAd(ads14);
        ImageView backbtn14 = allView14.findViewById(R.id.backtolist);
        backbtn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog14.dismiss();
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout14.setDrawingCacheEnabled(true);
                linearLayout14.buildDrawingCache();
                linearLayout14.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout14.getDrawingCache();
                // Every dialog calls the same save method, and only the container and dialog
                // differ. Changing the file name or folder in save therefore affects all twenty
                // cards.
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog14.dismiss();

                    }
                }, 6000);
            }
        });
        View allView15 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        // The hiding flags apply only while this view is in a visible window, so they do nothing
        // until dialog 15 is shown.
        allView15.setSystemUiVisibility(menhidesystemBar());
        allView15.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView15.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog15 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog15.setContentView(allView15);
        wishCard15 = findViewById(R.id.g15);
        wishCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog15.show();
            }
        });
        ImageView pic15 = allView15.findViewById(R.id.allimg);
        pic15.setImageDrawable(getResources().getDrawable(R.drawable.a75));
        Button button15 = allView15.findViewById(R.id.button);
        LinearLayout linearLayout15 = allView15.findViewById(R.id.lld);

        AdView adView15 = allView15.findViewById(R.id.adView);
        AdRequest ads15 = new AdRequest.Builder().build();
        if (canRequestAds) adView15.loadAd(ads15);
        ImageView backbtn15 = allView15.findViewById(R.id.backtolist);
        backbtn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog15.dismiss();
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout15.setDrawingCacheEnabled(true);
                linearLayout15.buildDrawingCache();
                linearLayout15.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout15.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog15.dismiss();

                    }
                }, 6000);
            }
        });
        View allView16 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView16.setSystemUiVisibility(menhidesystemBar());
        allView16.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView16.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog16 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog16.setContentView(allView16);
        wishCard16 = findViewById(R.id.g16);
        // While a fullscreen dialog is showing it covers the cards, so card 16's listener can fire
        // only after dialog 16 has been closed.
        wishCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog16.show();
            }
        });
        ImageView pic16 = allView16.findViewById(R.id.allimg);
        pic16.setImageDrawable(getResources().getDrawable(R.drawable.a76));
        Button button16 = allView16.findViewById(R.id.button);
        LinearLayout linearLayout16 = allView16.findViewById(R.id.lld);

        AdView adView16 = allView16.findViewById(R.id.adView);
        AdRequest ads16 = new AdRequest.Builder().build();
        if (canRequestAds) adView16.loadAd(ads16);
        ImageView backbtn16 = allView16.findViewById(R.id.backtolist);
        backbtn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog16.dismiss();
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout16.setDrawingCacheEnabled(true);
                linearLayout16.buildDrawingCache();
                linearLayout16.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout16.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog16.dismiss();

                    }
                }, 6000);
            }
        });
        View allView17 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView17.setSystemUiVisibility(menhidesystemBar());
        allView17.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView17.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog17 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog17.setContentView(allView17);
        wishCard17 = findViewById(R.id.g17);
        wishCard17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog17.show();
            }
        });
        ImageView pic17 = allView17.findViewById(R.id.allimg);
        // getDrawable loads the image when this line runs. With twenty blocks, all twenty pictures
        // are in memory once onCreate returns, whether or not their cards are opened.
        pic17.setImageDrawable(getResources().getDrawable(R.drawable.a77));
        Button button17 = allView17.findViewById(R.id.button);
        LinearLayout linearLayout17 = allView17.findViewById(R.id.lld);

        AdView adView17 = allView17.findViewById(R.id.adView);
        AdRequest ads17 = new AdRequest.Builder().build();
        if (canRequestAds) adView17.loadAd(ads17);
        ImageView backbtn17 = allView17.findViewById(R.id.backtolist);
        backbtn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog17.dismiss();
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout17.setDrawingCacheEnabled(true);
                linearLayout17.buildDrawingCache();
                linearLayout17.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout17.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog17.dismiss();

                    }
                }, 6000);
            }
        });
        View allView18 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView18.setSystemUiVisibility(menhidesystemBar());
        allView18.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView18.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog18 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog18.setContentView(allView18);
        wishCard18 = findViewById(R.id.g18);
        wishCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog18.show();
            }
        });
        ImageView pic18 = allView18.findViewById(R.id.allimg);
        pic18.setImageDrawable(getResources().getDrawable(R.drawable.a78));
        Button button18 = allView18.findViewById(R.id.button);
        LinearLayout linearLayout18 = allView18.findViewById(R.id.lld);

        AdView adView18 = allView18.findViewById(R.id.adView);
        AdRequest ads18 = new AdRequest.Builder().build();
        if (canRequestAds) adView18.loadAd(ads18);
        ImageView backbtn18 = allView18.findViewById(R.id.backtolist);
        backbtn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog18.dismiss();
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout18.setDrawingCacheEnabled(true);
                linearLayout18.buildDrawingCache();
                linearLayout18.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout18.getDrawingCache();
                save(bm);
                // postDelayed takes milliseconds, so 6000 is six seconds counted from the press,
                // not from the moment the chooser closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog18.dismiss();

                    }
                }, 6000);
            }
        });
        // Every onCreate rebuilds all twenty dialogs from scratch; no dialog carries over from one
        // instance of this activity to the next.
        View allView19 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView19.setSystemUiVisibility(menhidesystemBar());
        allView19.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView19.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog19 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog19.setContentView(allView19);
        wishCard19 = findViewById(R.id.g19);
        wishCard19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog19.show();
            }
        });
        ImageView pic19 = allView19.findViewById(R.id.allimg);
        pic19.setImageDrawable(getResources().getDrawable(R.drawable.a79));
        Button button19 = allView19.findViewById(R.id.button);
        LinearLayout linearLayout19 = allView19.findViewById(R.id.lld);

        AdView adView19 = allView19.findViewById(R.id.adView);
        AdRequest ads19 = new AdRequest.Builder().build();
        if (canRequestAds) adView19.loadAd(ads19);
        ImageView backbtn19 = allView19.findViewById(R.id.backtolist);
        backbtn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog19.dismiss();
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout19.setDrawingCacheEnabled(true);
                linearLayout19.buildDrawingCache();
                linearLayout19.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout19.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog19.dismiss();

                    }
                }, 6000);
            }
        });
        // Last block. After it, all twenty wishDialog fields are assigned, and onDestroy depends
        // on that when it walks through them.
        View allView20 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        allView20.setSystemUiVisibility(menhidesystemBar());
        allView20.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==0){
                    allView20.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog20 =new Dialog(p4.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog20.setContentView(allView20);
        wishCard20 = findViewById(R.id.g20);
        wishCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog20.show();
            }
        });
        ImageView pic20 = allView20.findViewById(R.id.allimg);
        pic20.setImageDrawable(getResources().getDrawable(R.drawable.a80));
        Button button20 = allView20.findViewById(R.id.button);
        LinearLayout linearLayout20 = allView20.findViewById(R.id.lld);

        AdView adView20 = allView20.findViewById(R.id.adView);
        AdRequest ads20 = new AdRequest.Builder().build();
        if (canRequestAds) adView20.loadAd(ads20);
        ImageView backbtn20 = allView20.findViewById(R.id.backtolist);
        backbtn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishDialog20.dismiss();
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout20.setDrawingCacheEnabled(true);
                linearLayout20.buildDrawingCache();
                linearLayout20.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bm = linearLayout20.getDrawingCache();
                save(bm);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wishDialog20.dismiss();

                    }
                }, 6000);
            }
        });

    }
    /**
     * Closes a dialog that is still showing, so that its window goes with the activity and a
     * pending six-second dismissal finds nothing left to close.
     */
    @Override
    protected void onDestroy() {
        // The array literal gathers the twenty fields at the moment onDestroy runs, so the loop
        // sees the dialogs onCreate assigned. Order does not matter, since each dismiss acts only
        // on its own dialog.
        for (Dialog dialog : new Dialog[] {wishDialog1, wishDialog2, wishDialog3, wishDialog4, wishDialog5,
                wishDialog6, wishDialog7, wishDialog8, wishDialog9, wishDialog10,
                wishDialog11, wishDialog12, wishDialog13, wishDialog14, wishDialog15,
                wishDialog16, wishDialog17, wishDialog18, wishDialog19, wishDialog20}) {
            // Calling dismiss on a dialog that is not showing does nothing, so closed and open
            // dialogs can be handled alike.
            dialog.dismiss();
        }
        // Runs after the loop, so every dialog is closed while this method still holds the
        // activity open.
        super.onDestroy();
    }

////////////////////////////////////////ADD TO GALLARY/////////////////////////////////////
    private void save(Bitmap bitmap) {
        // Declared outside the branch but filled only in the API 29 and newer branch.
        ContentValues contentValues;
        try {
            // Only API 29 and up save and share. On older devices the method shows a toast, with
            // nothing saved and no chooser. RELATIVE_PATH used below is a MediaStore column that
            // only exists from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Inserting through MediaStore lets the app add a new image to the shared
                // collection on API 29 and newer without a storage permission.
                ContentResolver resolver = getContentResolver();
                contentValues = new ContentValues();
                // Each call inserts a new row with this same display name. The code never looks up
                // or overwrites an earlier save.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Goodmorning.png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE,"image/png");
                // Environment.DIRECTORY_PICTURES is "Pictures" and File.separator is "/" on
                // Android, so the relative path comes out as "Pictures/GoodMorning".
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+ File.separator+"GoodMorning");
                // insert returns the content Uri of the new row, or null when the insert fails.
                // requireNonNull on the next line turns null into a NullPointerException, and the
                // catch reports it.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // openOutputStream is declared to return an OutputStream. The cast throws
                // ClassCastException if the provider hands back another stream type, and that also
                // lands in the catch.
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // PNG is lossless, so Bitmap.compress ignores the quality value 50 and the file
                // keeps every pixel of the capture. save only reads the bitmap, which remains the
                // view's cache.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                // Closing flushes the written PNG before its Uri is handed to another app below.
                Objects.requireNonNull(fos).close();
                // EXTRA_STREAM carries the same content Uri that was just written, so the
                // receiving app reads the saved image and not a separate copy.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                i.putExtra(Intent.EXTRA_STREAM, imageUri);
                // createChooser shows the app picker every time with the given title, instead of
                // going to a remembered default app.
                startActivity(Intent.createChooser(i, "Share sticker using"));
            } else {
                // Reached only below API 29. Nothing is written and no chooser opens.
                Toast.makeText(p4.this, "Image not saved or shared: needs Android 10 or newer", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            // Any exception from the steps above ends here, including a null bitmap, a null Uri, a
            // failed cast or a failed write. e.getMessage() can be null, and the string
            // concatenation then shows the word null.
            Toast.makeText(p4.this,"Image not saved or shared: "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Returns one constant flag set. LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN
     * lay content out as if the bars were absent, so it does not jump when they hide or show.
     * HIDE_NAVIGATION and FULLSCREEN hide both bars. IMMERSIVE_STICKY lets an edge swipe show the
     * bars briefly before they hide again.
     */
    private int menhidesystemBar(){
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_FULLSCREEN
                |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
