/*
 * Shows a screen of 20 good-morning theme cards, and each card opens its own fullscreen dialog
 * with a fixed image, a banner ad, a back arrow and a download button. onCreate builds all 20
 * dialogs up front and wires every card, back arrow and download button. A download handler
 * renders the dialog's layout to a bitmap and passes it to save, which writes a PNG through
 * MediaStore and opens a share chooser; the handler then schedules the dialog's dismissal six
 * seconds later. Every banner load is gated on User Messaging Platform consent, and loadForm shows
 * the consent form while the status is REQUIRED, loading the page banner again after each
 * dismissal. Four page buttons open other activities, and the home icon starts a new copy of this
 * one.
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
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

/**
 * The 20 cards and 20 dialogs are held as separate numbered fields, not arrays, so each pair is
 * wired by its own copy of the same block in onCreate. A change to dialog behavior has to be
 * repeated in all 20 blocks and in the dialog list in onDestroy.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Fetched near the top of onCreate and read again later by the consent callbacks and by
     * loadForm, so it has to be set before requestConsentInfoUpdate is called.
     */
    private ConsentInformation consentInformation;
    /**
     * Written each time loadForm succeeds, so it always refers to the most recently loaded form.
     */
    private ConsentForm consentForm;
    /**
     * The page banner from activity_main. It loads in onCreate when consent already allows ads,
     * and again each time the consent form is dismissed with ads allowed.
     */
    private AdView mAdView;
    /**
     * Card n is looked up as R.id.gn and opens wishDialogn. For example, wishCard12 comes from
     * R.id.g12 and shows wishDialog12.
     */
    CardView wishCard1,wishCard2,wishCard3,wishCard4,wishCard5,wishCard6,wishCard7,wishCard8,wishCard9,wishCard10,wishCard11,wishCard12,wishCard13,wishCard14,wishCard15,wishCard16,wishCard17,wishCard18,wishCard19,wishCard20;//CardViews For Theme Cards
    /**
     * These are fields rather than locals so that the card listeners, the delayed dismissals and
     * onDestroy all reach the same instances. Each dialog is created once per activity instance
     * and reused on every tap of its card.
     */
    Dialog wishDialog1,wishDialog2,wishDialog3,wishDialog4,wishDialog5,wishDialog6,wishDialog7,wishDialog8,wishDialog9,wishDialog10,wishDialog11,wishDialog12,wishDialog13,wishDialog14,wishDialog15,wishDialog16,wishDialog17,wishDialog18,wishDialog19,wishDialog20;//All Dialogs One for Each Theme
    /**
     * Found as R.id.page2 to R.id.page5, and each one starts the activity with the same suffix,
     * loadp2 to loadp5.
     */
    Button pageButton2,pageButton3,pageButton4,pageButton5;
    ImageView home;
    /**
     * Builds every dialog up front, before any card is tapped. That means 20 inflations and, when
     * consent allows ads, 20 banner ad requests in each onCreate, on top of the main banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, because those calls search
        // the view tree that setContentView creates; before it they would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        home=findViewById(R.id.mhome);
        mAdView = findViewById(R.id.adView);
        // This reads the consent state the platform holds right now. Every canRequestAds check in
        // onCreate sees this state, not the result of the update requested a few lines later.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is always built but is sent only when consent allows. If it is not sent, the
        // page banner stays empty until the dismissal callback in loadForm loads it.
        if (consentInformation.canRequestAds()) mAdView.loadAd(adRequest);
//UMP
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The consent update runs asynchronously, and onCreate carries on without waiting for it.
        // The banners in this method load only when consent given before allows ads; otherwise
        // the page banner loads once the form is closed with consent.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // loadForm is called only when the platform reports that a form exists.
                        // Otherwise the update ends here, and nothing is loaded or reloaded from
                        // this callback.
                        if (
                                consentInformation.isConsentFormAvailable()) {
                            // loadForm decides for itself whether to show the form, by checking
                            // the consent status once the form has loaded.
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    // A failed update is ignored. No form loads, and the banners stay as onCreate
                    // left them.
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });

        // This starts a new MainActivity with no intent flags, on top of the current one. Each tap
        // adds another instance to the back stack and runs onCreate again, including the 21 banner
        // requests that consent allows and the 20 dialogs.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent = new Intent(MainActivity.this, MainActivity.class);
                MainActivity.this.startActivity(mainIntent);
            }
        });
        // All four page buttons follow the same pattern: find the view, then attach a listener
        // that starts another activity with a plain explicit intent and no flags. This activity is
        // not finished, so it stays underneath on the back stack.
        pageButton2 =findViewById(R.id.page2);

        pageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button number matches the activity suffix for all four buttons, from page2
                // opening loadp2 through page5 opening loadp5.
                Intent mainIntent2 = new Intent(MainActivity.this, loadp2.class);
                MainActivity.this.startActivity(mainIntent2);
            }
        });
        pageButton3 =findViewById(R.id.page3);
        pageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent3 = new Intent(MainActivity.this, loadp3.class);
                MainActivity.this.startActivity(mainIntent3);
            }
        });
        pageButton4 =findViewById(R.id.page4);
        pageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent4 = new Intent(MainActivity.this, loadp4.class);
                MainActivity.this.startActivity(mainIntent4);
            }
        });
        pageButton5 =findViewById(R.id.page5);
        pageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent5 = new Intent(MainActivity.this, loadp5.class);
                MainActivity.this.startActivity(mainIntent5);
            }
        });
        //Create theme card1 Dialog and setup Dialog
        View wishView1 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        // The immersive flags are stored on the view before it has a window. They apply once the
        // dialog attaches the view and is shown.
        wishView1.setSystemUiVisibility(menhidesystemBar());
        wishView1.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                // The fullscreen flags are re-applied only when the reported visibility is exactly
                // 0, meaning every flag has been cleared. A value that still has some flags set is
                // left as it is.
                if(i==0)
                {
                    wishView1.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // The platform's fullscreen light theme without an action bar makes the dialog cover the
        // whole screen like a page, rather than float as a box.
        wishDialog1=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // The lookups below search wishView1 directly, so they work whether or not the dialog has
        // been shown yet.
        wishDialog1.setContentView(wishView1);
        wishCard1=findViewById(R.id.g1);
        wishCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only shows the prebuilt dialog. The image, banner and listeners were all
                // set up in onCreate, and whatever state the dialog had when it was last dismissed
                // is still there.
                wishDialog1.show();
            }
        });

        // Dialog 1 Ready for Editing
        ImageView wish1=wishView1.findViewById(R.id.allimg);
        // Apart from its views, this drawable is all that differs between the 20 dialogs: dialog 1
        // shows R.drawable.a1, dialog 2 shows a2, and so on up to a20.
        wish1.setImageDrawable(getResources().getDrawable(R.drawable.a1));
        Button download1=wishView1.findViewById(R.id.button);
        // ll_sticker1 is the part of the dialog that is rendered to a bitmap and saved. It is
        // declared final so that the anonymous download listener can capture it.
        final LinearLayout ll_sticker1 =wishView1.findViewById(R.id.lld);
        // This banner lives inside the dialog's layout and, when consent allows ads, loads now,
        // while the dialog is still hidden.
        AdView mAdView2 = wishView1.findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Dialog banners are numbered one ahead of their dialog, because mAdView is the page
        // banner: dialog 1 uses mAdView2, and dialog 20 uses mAdView21. Unlike the page banner,
        // these are not loaded again when the consent form is dismissed.
        if (consentInformation.canRequestAds()) mAdView2.loadAd(adRequest2);
        ImageView wishBack1=wishView1.findViewById(R.id.backtolist);
        wishBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only hides the dialog. The dialog and its loaded banner stay in memory for
                // the next tap of card 1.
                wishDialog1.dismiss();
            }
        });
        download1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                // Enabling and building the cache renders the layout, as it is currently drawn,
                // into a bitmap held by the view. getDrawingCache below returns that cached
                // bitmap.
                ll_sticker1.setDrawingCacheEnabled(true);
                ll_sticker1.buildDrawingCache();
                // The quality is set after buildDrawingCache, so it applies to the next rebuild
                // rather than the cache just built.
                ll_sticker1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // getDrawingCache can return null, for example when the view has zero size or is
                // too large to cache. If it does, save fails inside its try block and shows the
                // error toast.
                Bitmap bitmap = ll_sticker1.getDrawingCache();
                // save runs synchronously on the main thread. The PNG is written and the share
                // chooser is started before the dismissal below is scheduled.
                save(bitmap);
                // The Handler is created on the main thread, where click listeners run, so the
                // dismissal runs there too, 6000 ms after the tap, whether or not the user has
                // finished with the chooser. Each tap schedules its own dismissal, and any extra
                // ones find the dialog already closed.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog1.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card2 Dialog and setup Dialog
        View wishView2 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView2.setSystemUiVisibility(menhidesystemBar());
        wishView2.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView2.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog2=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog2.setContentView(wishView2);
        // This is the second of 20 copies of the block above: card R.id.g2, wishDialog2, drawable
        // a2 and banner mAdView3. Only these numbers differ from block 1.
        wishCard2=findViewById(R.id.g2);
        wishCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog2.show();
            }
        });

        // Dialog 2 Ready for Editing
        ImageView wish2=wishView2.findViewById(R.id.allimg);
        wish2.setImageDrawable(getResources().getDrawable(R.drawable.a2));
        Button download2=wishView2.findViewById(R.id.button);
        // Every dialog inflates the same allformsedit layout, so all of them contain the ids
        // allimg, button, lld, adView and backtolist. Because each lookup starts from its own
        // wishView2, dialog 2 never picks up another dialog's views.
        final LinearLayout ll_sticker2 =wishView2.findViewById(R.id.lld);
        AdView mAdView3 = wishView2.findViewById(R.id.adView);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView3.loadAd(adRequest3);
        ImageView wishBack2=wishView2.findViewById(R.id.backtolist);
        wishBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog2.dismiss();
            }
        });
        download2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker2.setDrawingCacheEnabled(true);
                ll_sticker2.buildDrawingCache();
                ll_sticker2.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // The bitmap passed on here is the cache of ll_sticker2 itself, and save
                // compresses it right away in the same call.
                Bitmap bitmap = ll_sticker2.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog2.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card3 Dialog and setup Dialog
        View wishView3 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView3.setSystemUiVisibility(menhidesystemBar());
        wishView3.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView3.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog3=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog3.setContentView(wishView3);
        // Third copy: card R.id.g3 opens wishDialog3, which shows a3 and holds banner mAdView4.
        wishCard3=findViewById(R.id.g3);
        wishCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog3.show();
            }
        });

        // Dialog 3 Ready for Editing
        ImageView wish3=wishView3.findViewById(R.id.allimg);
        // Each drawable is loaded here, during onCreate. All 20 theme images are therefore loaded
        // before any card is tapped, in addition to the 20 inflated dialog layouts.
        wish3.setImageDrawable(getResources().getDrawable(R.drawable.a3));
        Button download3=wishView3.findViewById(R.id.button);
        final LinearLayout ll_sticker3 =wishView3.findViewById(R.id.lld);
        AdView mAdView4 = wishView3.findViewById(R.id.adView);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView4.loadAd(adRequest4);
        ImageView wishBack3=wishView3.findViewById(R.id.backtolist);
        wishBack3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog3.dismiss();
            }
        });
        download3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker3.setDrawingCacheEnabled(true);
                ll_sticker3.buildDrawingCache();
                ll_sticker3.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker3.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog3.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card4 Dialog and setup Dialog
        View wishView4 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView4.setSystemUiVisibility(menhidesystemBar());
        wishView4.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView4.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog4=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog4.setContentView(wishView4);
        // Fourth copy: R.id.g4, wishDialog4, a4 and mAdView5.
        wishCard4=findViewById(R.id.g4);
        wishCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog4.show();
            }
        });

        // Dialog 4 Ready for Editing
        ImageView wish4=wishView4.findViewById(R.id.allimg);
        wish4.setImageDrawable(getResources().getDrawable(R.drawable.a4));
        Button download4=wishView4.findViewById(R.id.button);
        final LinearLayout ll_sticker4 =wishView4.findViewById(R.id.lld);
        AdView mAdView5 = wishView4.findViewById(R.id.adView);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView5.loadAd(adRequest5);
        ImageView wishBack4=wishView4.findViewById(R.id.backtolist);
        wishBack4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog4.dismiss();
            }
        });
        download4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                // Every name in a block carries the block's number, including the captured locals
                // ll_sticker4 and wishView4. A copied block whose names are not all renumbered
                // would wire its listeners to another dialog.
                ll_sticker4.setDrawingCacheEnabled(true);
                ll_sticker4.buildDrawingCache();
                ll_sticker4.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker4.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog4.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card5 Dialog and setup Dialog
        View wishView5 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView5.setSystemUiVisibility(menhidesystemBar());
        wishView5.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView5.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog5=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog5.setContentView(wishView5);
        // Fifth copy: R.id.g5, wishDialog5, a5 and mAdView6.
        wishCard5=findViewById(R.id.g5);
        wishCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog5.show();
            }
        });

        // Dialog 5 Ready for Editing
        ImageView wish5=wishView5.findViewById(R.id.allimg);
        wish5.setImageDrawable(getResources().getDrawable(R.drawable.a5));
        Button download5=wishView5.findViewById(R.id.button);
        final LinearLayout ll_sticker5 =wishView5.findViewById(R.id.lld);
        AdView mAdView6 = wishView5.findViewById(R.id.adView);
        AdRequest adRequest6 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView6.loadAd(adRequest6);
        ImageView wishBack5=wishView5.findViewById(R.id.backtolist);
        wishBack5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog5.dismiss();
            }
        });
        download5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker5.setDrawingCacheEnabled(true);
                ll_sticker5.buildDrawingCache();
                ll_sticker5.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker5.getDrawingCache();
                save(bitmap);
                // Tapping download twice within six seconds calls save twice, which inserts two
                // MediaStore entries and starts two choosers, and also schedules two dismissals of
                // wishDialog5.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog5.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card6 Dialog and setup Dialog
        View wishView6 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView6.setSystemUiVisibility(menhidesystemBar());
        wishView6.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView6.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog6=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog6.setContentView(wishView6);
        // Sixth copy: R.id.g6, wishDialog6, a6 and mAdView7.
        wishCard6=findViewById(R.id.g6);
        wishCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog6.show();
            }
        });

        // Dialog 6 Ready for Editing
        ImageView wish6=wishView6.findViewById(R.id.allimg);
        wish6.setImageDrawable(getResources().getDrawable(R.drawable.a6));
        Button download6=wishView6.findViewById(R.id.button);
        final LinearLayout ll_sticker6 =wishView6.findViewById(R.id.lld);
        AdView mAdView7 = wishView6.findViewById(R.id.adView);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView7.loadAd(adRequest7);
        ImageView wishBack6=wishView6.findViewById(R.id.backtolist);
        wishBack6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides this arrow, the system back key also closes the dialog, because a Dialog
                // is cancelable by default and cancelling dismisses it. Either way, wishDialog6
                // stays available to be shown again.
                wishDialog6.dismiss();
            }
        });
        download6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker6.setDrawingCacheEnabled(true);
                ll_sticker6.buildDrawingCache();
                ll_sticker6.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker6.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog6.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card7 Dialog and setup Dialog
        View wishView7 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView7.setSystemUiVisibility(menhidesystemBar());
        wishView7.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView7.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog7=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog7.setContentView(wishView7);
        // Seventh copy: R.id.g7, wishDialog7, a7 and mAdView8.
        wishCard7=findViewById(R.id.g7);
        wishCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog7.show();
            }
        });

        // Dialog 7 Ready for Editing
        ImageView wish7=wishView7.findViewById(R.id.allimg);
        wish7.setImageDrawable(getResources().getDrawable(R.drawable.a7));
        Button download7=wishView7.findViewById(R.id.button);
        final LinearLayout ll_sticker7 =wishView7.findViewById(R.id.lld);
        AdView mAdView8 = wishView7.findViewById(R.id.adView);
        AdRequest adRequest8 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView8.loadAd(adRequest8);
        ImageView wishBack7=wishView7.findViewById(R.id.backtolist);
        wishBack7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog7.dismiss();
            }
        });
        download7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                // The drawing cache stays enabled after the first download. A later tap rebuilds
                // it from the layout as it is drawn at that moment.
                ll_sticker7.setDrawingCacheEnabled(true);
                ll_sticker7.buildDrawingCache();
                ll_sticker7.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker7.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog7.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card8 Dialog and setup Dialog
        View wishView8 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView8.setSystemUiVisibility(menhidesystemBar());
        wishView8.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView8.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog8=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog8.setContentView(wishView8);
        // Eighth copy: R.id.g8, wishDialog8, a8 and mAdView9.
        wishCard8=findViewById(R.id.g8);
        wishCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog8.show();
            }
        });

        // Dialog 8 Ready for Editing
        ImageView wish8=wishView8.findViewById(R.id.allimg);
        wish8.setImageDrawable(getResources().getDrawable(R.drawable.a8));
        Button download8=wishView8.findViewById(R.id.button);
        final LinearLayout ll_sticker8 =wishView8.findViewById(R.id.lld);
        AdView mAdView9 = wishView8.findViewById(R.id.adView);
        // Each banner gets its own freshly built AdRequest, while the same consent check guards
        // every one of them.
        AdRequest adRequest9 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView9.loadAd(adRequest9);
        ImageView wishBack8=wishView8.findViewById(R.id.backtolist);
        wishBack8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog8.dismiss();
            }
        });
        download8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker8.setDrawingCacheEnabled(true);
                ll_sticker8.buildDrawingCache();
                ll_sticker8.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker8.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog8.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card9 Dialog and setup Dialog
        View wishView9 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView9.setSystemUiVisibility(menhidesystemBar());
        // The visibility listener captures wishView9, which works because the local is never
        // reassigned; giving it a new value later in onCreate would stop this compiling.
        wishView9.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView9.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog9=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog9.setContentView(wishView9);
        // Ninth copy: R.id.g9, wishDialog9, a9 and mAdView10.
        wishCard9=findViewById(R.id.g9);
        wishCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog9.show();
            }
        });

        // Dialog 9 Ready for Editing
        ImageView wish9=wishView9.findViewById(R.id.allimg);
        wish9.setImageDrawable(getResources().getDrawable(R.drawable.a9));
        Button download9=wishView9.findViewById(R.id.button);
        final LinearLayout ll_sticker9 =wishView9.findViewById(R.id.lld);
        AdView mAdView10 = wishView9.findViewById(R.id.adView);
        AdRequest adRequest10 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView10.loadAd(adRequest10);
        ImageView wishBack9=wishView9.findViewById(R.id.backtolist);
        wishBack9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog9.dismiss();
            }
        });
        download9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker9.setDrawingCacheEnabled(true);
                ll_sticker9.buildDrawingCache();
                ll_sticker9.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker9.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog9.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card10 Dialog and setup Dialog
        View wishView10 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView10.setSystemUiVisibility(menhidesystemBar());
        wishView10.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView10.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog10=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog10.setContentView(wishView10);
        // Tenth copy: R.id.g10, wishDialog10, a10 and mAdView11.
        wishCard10=findViewById(R.id.g10);
        wishCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog10.show();
            }
        });

        // Dialog 10 Ready for Editing
        ImageView wish10=wishView10.findViewById(R.id.allimg);
        wish10.setImageDrawable(getResources().getDrawable(R.drawable.a10));
        Button download10=wishView10.findViewById(R.id.button);
        final LinearLayout ll_sticker10 =wishView10.findViewById(R.id.lld);
        AdView mAdView11 = wishView10.findViewById(R.id.adView);
        AdRequest adRequest11 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView11.loadAd(adRequest11);
        ImageView wishBack10=wishView10.findViewById(R.id.backtolist);
        wishBack10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog10.dismiss();
            }
        });
        download10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker10.setDrawingCacheEnabled(true);
                ll_sticker10.buildDrawingCache();
                ll_sticker10.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker10.getDrawingCache();
                // For example, a download from dialog 10 captures ll_sticker10, and save asks
                // MediaStore for an image named Goodmorning.png in Pictures/GoodMorning. A later
                // download from dialog 11 inserts another entry that asks for the same name.
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog10.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card11 Dialog and setup Dialog
        View wishView11 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView11.setSystemUiVisibility(menhidesystemBar());
        wishView11.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView11.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog11=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog11.setContentView(wishView11);
        // Eleventh copy: R.id.g11, wishDialog11, a11 and mAdView12.
        wishCard11=findViewById(R.id.g11);
        wishCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog11.show();
            }
        });

        // Dialog 11 Ready for Editing
        ImageView wish11=wishView11.findViewById(R.id.allimg);
        wish11.setImageDrawable(getResources().getDrawable(R.drawable.a11));
        Button download11=wishView11.findViewById(R.id.button);
        final LinearLayout ll_sticker11 =wishView11.findViewById(R.id.lld);
        AdView mAdView12 = wishView11.findViewById(R.id.adView);
        AdRequest adRequest12 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView12.loadAd(adRequest12);
        ImageView wishBack11=wishView11.findViewById(R.id.backtolist);
        wishBack11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog11.dismiss();
            }
        });
        download11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker11.setDrawingCacheEnabled(true);
                ll_sticker11.buildDrawingCache();
                ll_sticker11.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker11.getDrawingCache();
                save(bitmap);
                // The six-second timer starts at the tap, not when the chooser closes. If the user
                // is still in the chooser, the dialog is dismissed behind it.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog11.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card12 Dialog and setup Dialog
        View wishView12 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView12.setSystemUiVisibility(menhidesystemBar());
        wishView12.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView12.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog12=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog12.setContentView(wishView12);
        // Twelfth copy: R.id.g12, wishDialog12, a12 and mAdView13.
        wishCard12=findViewById(R.id.g12);
        wishCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog12.show();
            }
        });

        // Dialog 12 Ready for Editing
        ImageView wish12=wishView12.findViewById(R.id.allimg);
        wish12.setImageDrawable(getResources().getDrawable(R.drawable.a12));
        Button download12=wishView12.findViewById(R.id.button);
        // The layout captured for saving is lld only, so what ends up in the saved image depends
        // on which views allformsedit places inside that container.
        final LinearLayout ll_sticker12 =wishView12.findViewById(R.id.lld);
        AdView mAdView13 = wishView12.findViewById(R.id.adView);
        AdRequest adRequest13 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView13.loadAd(adRequest13);
        ImageView wishBack12=wishView12.findViewById(R.id.backtolist);
        wishBack12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog12.dismiss();
            }
        });
        download12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker12.setDrawingCacheEnabled(true);
                ll_sticker12.buildDrawingCache();
                ll_sticker12.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker12.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog12.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card13 Dialog and setup Dialog
        View wishView13 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView13.setSystemUiVisibility(menhidesystemBar());
        wishView13.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView13.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog13=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog13.setContentView(wishView13);
        // Thirteenth copy: R.id.g13, wishDialog13, a13 and mAdView14.
        wishCard13=findViewById(R.id.g13);
        wishCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog13.show();
            }
        });

        // Dialog 13 Ready for Editing
        ImageView wish13=wishView13.findViewById(R.id.allimg);
        wish13.setImageDrawable(getResources().getDrawable(R.drawable.a13));
        Button download13=wishView13.findViewById(R.id.button);
        final LinearLayout ll_sticker13 =wishView13.findViewById(R.id.lld);
        AdView mAdView14 = wishView13.findViewById(R.id.adView);
        AdRequest adRequest14 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView14.loadAd(adRequest14);
        ImageView wishBack13=wishView13.findViewById(R.id.backtolist);
        wishBack13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog13.dismiss();
            }
        });
        download13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker13.setDrawingCacheEnabled(true);
                ll_sticker13.buildDrawingCache();
                ll_sticker13.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker13.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog13.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card14 Dialog and setup Dialog
        View wishView14 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView14.setSystemUiVisibility(menhidesystemBar());
        wishView14.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView14.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog14=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog14.setContentView(wishView14);
        // Fourteenth copy: R.id.g14, wishDialog14, a14 and mAdView15.
        wishCard14=findViewById(R.id.g14);
        wishCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog14.show();
            }
        });

        // Dialog 14 Ready for Editing
        ImageView wish14=wishView14.findViewById(R.id.allimg);
        wish14.setImageDrawable(getResources().getDrawable(R.drawable.a14));
        Button download14=wishView14.findViewById(R.id.button);
        final LinearLayout ll_sticker14 =wishView14.findViewById(R.id.lld);
        AdView mAdView15 = wishView14.findViewById(R.id.adView);
        AdRequest adRequest15 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView15.loadAd(adRequest15);
        ImageView wishBack14=wishView14.findViewById(R.id.backtolist);
        wishBack14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog14.dismiss();
            }
        });
        download14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker14.setDrawingCacheEnabled(true);
                ll_sticker14.buildDrawingCache();
                ll_sticker14.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker14.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog14.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card15 Dialog and setup Dialog
        View wishView15 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView15.setSystemUiVisibility(menhidesystemBar());
        wishView15.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView15.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog15=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog15.setContentView(wishView15);
        // Fifteenth copy: R.id.g15, wishDialog15, a15 and mAdView16.
        wishCard15=findViewById(R.id.g15);
        wishCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog15.show();
            }
        });

        // Dialog 15 Ready for Editing
        ImageView wish15=wishView15.findViewById(R.id.allimg);
        wish15.setImageDrawable(getResources().getDrawable(R.drawable.a15));
        Button download15=wishView15.findViewById(R.id.button);
        final LinearLayout ll_sticker15 =wishView15.findViewById(R.id.lld);
        AdView mAdView16 = wishView15.findViewById(R.id.adView);
        AdRequest adRequest16 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView16.loadAd(adRequest16);
        ImageView wishBack15=wishView15.findViewById(R.id.backtolist);
        wishBack15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog15.dismiss();
            }
        });
        download15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker15.setDrawingCacheEnabled(true);
                ll_sticker15.buildDrawingCache();
                ll_sticker15.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker15.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog15.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card16 Dialog and setup Dialog
        View wishView16 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView16.setSystemUiVisibility(menhidesystemBar());
        wishView16.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView16.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog16=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog16.setContentView(wishView16);
        // Sixteenth copy: R.id.g16, wishDialog16, a16 and mAdView17.
        wishCard16=findViewById(R.id.g16);
        wishCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog16.show();
            }
        });

        // Dialog 16 Ready for Editing
        ImageView wish16=wishView16.findViewById(R.id.allimg);
        wish16.setImageDrawable(getResources().getDrawable(R.drawable.a16));
        Button download16=wishView16.findViewById(R.id.button);
        final LinearLayout ll_sticker16 =wishView16.findViewById(R.id.lld);
        AdView mAdView17 = wishView16.findViewById(R.id.adView);
        AdRequest adRequest17 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView17.loadAd(adRequest17);
        ImageView wishBack16=wishView16.findViewById(R.id.backtolist);
        wishBack16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog16.dismiss();
            }
        });
        download16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker16.setDrawingCacheEnabled(true);
                ll_sticker16.buildDrawingCache();
                ll_sticker16.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker16.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog16.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card17 Dialog and setup Dialog
        View wishView17 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView17.setSystemUiVisibility(menhidesystemBar());
        wishView17.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView17.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog17=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog17.setContentView(wishView17);
        // Seventeenth copy: R.id.g17, wishDialog17, a17 and mAdView18.
        wishCard17=findViewById(R.id.g17);
        wishCard17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog17.show();
            }
        });

        // Dialog 17 Ready for Editing
        ImageView wish17=wishView17.findViewById(R.id.allimg);
        wish17.setImageDrawable(getResources().getDrawable(R.drawable.a17));
        Button download17=wishView17.findViewById(R.id.button);
        final LinearLayout ll_sticker17 =wishView17.findViewById(R.id.lld);
        AdView mAdView18 = wishView17.findViewById(R.id.adView);
        AdRequest adRequest18 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView18.loadAd(adRequest18);
        ImageView wishBack17=wishView17.findViewById(R.id.backtolist);
        wishBack17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog17.dismiss();
            }
        });
        download17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker17.setDrawingCacheEnabled(true);
                ll_sticker17.buildDrawingCache();
                ll_sticker17.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker17.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog17.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card18 Dialog and setup Dialog
        View wishView18 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView18.setSystemUiVisibility(menhidesystemBar());
        wishView18.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView18.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog18=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog18.setContentView(wishView18);
        // Eighteenth copy: R.id.g18, wishDialog18, a18 and mAdView19.
        wishCard18=findViewById(R.id.g18);
        wishCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog18.show();
            }
        });

        // Dialog 18 Ready for Editing
        ImageView wish18=wishView18.findViewById(R.id.allimg);
        wish18.setImageDrawable(getResources().getDrawable(R.drawable.a18));
        Button download18=wishView18.findViewById(R.id.button);
        final LinearLayout ll_sticker18 =wishView18.findViewById(R.id.lld);
        AdView mAdView19 = wishView18.findViewById(R.id.adView);
        AdRequest adRequest19 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView19.loadAd(adRequest19);
        ImageView wishBack18=wishView18.findViewById(R.id.backtolist);
        wishBack18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog18.dismiss();
            }
        });
        download18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker18.setDrawingCacheEnabled(true);
                ll_sticker18.buildDrawingCache();
                ll_sticker18.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker18.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog18.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card19 Dialog and setup Dialog
        View wishView19 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView19.setSystemUiVisibility(menhidesystemBar());
        wishView19.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView19.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog19=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog19.setContentView(wishView19);
        // Nineteenth copy: R.id.g19, wishDialog19, a19 and mAdView20.
        wishCard19=findViewById(R.id.g19);
        wishCard19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog19.show();
            }
        });

        // Dialog 19 Ready for Editing
        ImageView wish19=wishView19.findViewById(R.id.allimg);
        wish19.setImageDrawable(getResources().getDrawable(R.drawable.a19));
        Button download19=wishView19.findViewById(R.id.button);
        final LinearLayout ll_sticker19 =wishView19.findViewById(R.id.lld);
        AdView mAdView20 = wishView19.findViewById(R.id.adView);
        AdRequest adRequest20 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView20.loadAd(adRequest20);
        ImageView wishBack19=wishView19.findViewById(R.id.backtolist);
        wishBack19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog19.dismiss();
            }
        });
        download19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker19.setDrawingCacheEnabled(true);
                ll_sticker19.buildDrawingCache();
                ll_sticker19.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker19.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog19.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here
        //Create theme card20 Dialog and setup Dialog
        View wishView20 = getLayoutInflater().inflate(R.layout.allformsedit,null);
        wishView20.setSystemUiVisibility(menhidesystemBar());
        wishView20.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0)
                {
                    wishView20.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        wishDialog20=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        wishDialog20.setContentView(wishView20);
        // Twentieth and last copy: R.id.g20, wishDialog20, a20 and mAdView21. The layout must
        // contain all 20 card ids for every lookup to find a view.
        wishCard20=findViewById(R.id.g20);
        wishCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog20.show();
            }
        });

        // Dialog 20 Ready for Editing
        ImageView wish20=wishView20.findViewById(R.id.allimg);
        wish20.setImageDrawable(getResources().getDrawable(R.drawable.a20));
        Button download20=wishView20.findViewById(R.id.button);
        final LinearLayout ll_sticker20 =wishView20.findViewById(R.id.lld);
        AdView mAdView21 = wishView20.findViewById(R.id.adView);
        AdRequest adRequest21 = new AdRequest.Builder().build();
        if (consentInformation.canRequestAds()) mAdView21.loadAd(adRequest21);
        ImageView wishBack20=wishView20.findViewById(R.id.backtolist);
        wishBack20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishDialog20.dismiss();
            }
        });
        download20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Code to Save Iamge
                ll_sticker20.setDrawingCacheEnabled(true);
                ll_sticker20.buildDrawingCache();
                ll_sticker20.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll_sticker20.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        wishDialog20.dismiss();
                    }
                }, 6000);
            }
        });
        //save Code ends here

    }

    /**
     * Closes a dialog that is still showing, so that its window goes with the activity and a
     * pending six-second dismissal finds nothing left to close.
     */
    @Override
    protected void onDestroy() {
        // Every dialog field is assigned in onCreate, and the loop relies on all 20 being non-null
        // here.
        for (Dialog dialog : new Dialog[] {wishDialog1, wishDialog2, wishDialog3, wishDialog4, wishDialog5,
                wishDialog6, wishDialog7, wishDialog8, wishDialog9, wishDialog10,
                wishDialog11, wishDialog12, wishDialog13, wishDialog14, wishDialog15,
                wishDialog16, wishDialog17, wishDialog18, wishDialog19, wishDialog20}) {
            dialog.dismiss();
        }
        // The dialogs are dismissed before the superclass tears the activity down, while their
        // windows are still attached.
        super.onDestroy();
    }

//Code to Download Images
    private void save(Bitmap bitmap) {

        try {

            // Saving and sharing happen only on Android 10 (API 29) and above. On older versions
            // no file is written and no share sheet opens, and a toast says so. The caller still
            // dismisses the dialog six seconds later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // The image goes through MediaStore rather than a file path. insert creates the
                // entry, openOutputStream writes its bytes, and the returned Uri is what the share
                // intent hands on.
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // Every call asks for the same display name and MIME type, and still inserts a new
                // entry.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Goodmorning.png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                String relativeLocation = Environment.DIRECTORY_PICTURES;
                // Environment.DIRECTORY_PICTURES is the folder name Pictures, so with
                // File.separator the relative path becomes Pictures/GoodMorning on shared storage.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation + File.separator + "GoodMorning");
                // insert can return null. requireNonNull then throws a NullPointerException with
                // no message, which the catch below shows as "Image not saved or shared: null".
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // openOutputStream is declared to return an OutputStream. The cast requires a
                // FileOutputStream, and any other stream type throws ClassCastException into the
                // same catch.
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // PNG is lossless, so Bitmap.compress ignores the quality value 50 here, and the
                // whole cached bitmap is written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                // The stream is closed before the share intent starts, so the bytes are written
                // out by the time another app opens the Uri.
                Objects.requireNonNull(fos).close();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
                // startActivity returns at once. The chooser opens over the current dialog, and
                // the six-second dismissal scheduled by the caller runs regardless.
                startActivity(Intent.createChooser(shareIntent,"Share sticker using"));
            } else {
                Toast.makeText(this, "Image not saved or shared: needs Android 10 or newer", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            // Any exception from inserting, writing or starting the chooser ends up here, and the
            // toast adds the exception's message to a fixed prefix.
            Toast.makeText(this, "Image not saved or shared: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The three LAYOUT flags lay the content out as if the status and navigation bars were absent,
     * HIDE_NAVIGATION and FULLSCREEN hide the bars, and IMMERSIVE_STICKY lets a swipe bring them
     * back briefly before they hide again on their own.
     */
    private int menhidesystemBar() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    private void loadForm() {
        // The form loads asynchronously. loadForm returns at once, and the callbacks below run
        // later on the main thread.
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        MainActivity.this.consentForm = consentForm;
                        // The form is shown only while the status is REQUIRED. For any other
                        // status, the newly loaded form is stored but not shown.
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // The form is shown over this activity. The dismissal listener runs
                            // once the user closes it, and the FormError it receives is not read.
                            consentForm.show(MainActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    consentInformation.getConsentStatus();
                                    // Only the page banner is requested here. If onCreate already
                                    // loaded it, this sends a second request to the same view.
                                    if (consentInformation.canRequestAds()) mAdView.loadAd(new AdRequest.Builder().build());
                                    // Handle dismissal by reloading form.
                                    loadForm();
                                }
                            });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A failed form load ends the consent flow for this activity instance: no
                    // retry is scheduled, and the banners stay as they were.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }

}
