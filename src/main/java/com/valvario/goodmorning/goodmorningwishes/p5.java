/*
 * Shows a grid of twenty image cards, and each card opens its own full-screen dialog with one
 * drawable, a back icon, a share button and a banner ad. onCreate builds every dialog in advance
 * and wires each card to show its dialog, so all twenty views, listeners and ad loads exist before
 * the user taps anything. Tapping share renders the dialog's content layout into a bitmap and
 * passes it to save. On Android 10 and later, save writes a PNG into the shared Pictures
 * collection and opens a share chooser, and six seconds after the tap the dialog closes. Page
 * buttons and a home icon start other activities, and onDestroy closes any dialog still on screen.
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
 * The dialog fields are the only state that onCreate and onDestroy share. Each dialog's image,
 * button, layout and banner live in locals captured by anonymous listeners, so once onCreate
 * returns no other method in the class can reach them.
 */
public class p5 extends AppCompatActivity {
    /**
     * Banner for the grid screen itself, found in activity_p5. The banners inside the dialogs are
     * separate AdView instances, held only as locals.
     */
    private AdView mAdView;
    /**
     * Home icon. It starts MainActivity, the same target as page1Button.
     */
    ImageView home;
    /**
     * Navigation buttons. Each click starts another activity with a plain Intent, and none of the
     * handlers calls finish on this activity.
     */
    Button page1Button,page2Button,page3Button,page4Button;

    /**
     * Grid tiles g1 to g20. Card N shows dialogN, and only the matching numbers in onCreate tie
     * them together, so moving or adding a tile means editing both the card lookup and its dialog
     * block.
     */
    CardView card1,card2,card3,card4,card5,
            card6,card7,card8,card9,card10,card11,card12,card13,card14,card15,card16,card17,card18,card19,card20;

    /**
     * Kept as fields rather than locals so onDestroy can reach them. onCreate assigns each one
     * exactly once, and each holds its own separately inflated allformsedit view.
     */
    Dialog dialog1,dialog2,dialog3,dialog4,dialog5,dialog6,dialog7,dialog8,dialog9,dialog10,dialog11
            ,dialog12,dialog13,dialog14,dialog15,dialog16,dialog17,dialog18,dialog19,dialog20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, and every findViewById below depends on
        // activity_p5 already being set here. A lookup before setContentView would find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p5);
        // Banners are asked for only once the consent form on page 1 has been answered.
        boolean canRequestAds = UserMessagingPlatform.getConsentInformation(this).canRequestAds();

        //banner ad
        mAdView = findViewById(R.id.adView);
        // The request is built even without consent; only the loadAd call is skipped then.
        // canRequestAds is read once, so a consent change while this activity is alive takes
        // effect only the next time onCreate runs.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (canRequestAds) mAdView.loadAd(adRequest);

        home=findViewById(R.id.mhome);
        // No extras are put on this Intent or the page Intents below, so the started activity
        // learns nothing about which card or dialog was open here.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(p5.this, MainActivity.class);
                startActivity(i);
            }
        });

        // Page buttons 2, 3 and 4 start loadp2, loadp3 and loadp4 in turn, while page 1 goes to
        // MainActivity. No handler in this class starts p5 itself.
        page2Button=findViewById(R.id.page2);
        page2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(p5.this, loadp2.class);
                startActivity(i);
            }
        });

        // Same pattern as page2Button; only the target class differs.
        page3Button=findViewById(R.id.page3);
        page3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(p5.this, loadp3.class);
                startActivity(i);
            }
        });

        // Last of the numbered targets; a new page needs its own lookup and listener here, since
        // the buttons share no common handler.
        page4Button=findViewById(R.id.page4);
        page4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(p5.this, loadp4.class);
                startActivity(i);
            }
        });

        // Although looked up last, page1Button behaves exactly like the home icon and starts
        // MainActivity.
        page1Button=findViewById(R.id.page1);
        page1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(p5.this, MainActivity.class);
                startActivity(i);
            }
        });





        // Inflating with a null parent gives the layout's root no container to take layout
        // parameters from, so Dialog.setContentView attaches it to the dialog window instead. Each
        // dialog gets a fresh inflation, so the ids allimg, button, lld, adView and backtolist
        // recur twenty times, yet every lookup stays inside its own dialogView.
        final View dialogView1 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        // The immersive flags go onto the dialog's root before it is ever shown, so the first show
        // already hides the status and navigation bars.
        dialogView1.setSystemUiVisibility(this.menhidesystemBar());
        // Restores immersive mode after the system reveals the bars. The callback receives the
        // current visibility flags, and 0 means none of the hiding flags remain, for example after
        // the user swipes the bars into view.
        dialogView1.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                // Only a value of exactly 0 triggers the reset; any other flag combination is left
                // as it is.
                if(i==0){
                    // Calling the helper again, rather than storing an int, keeps every dialog on
                    // the single flag set defined in menhidesystemBar.
                    dialogView1.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        // The device-default light full-screen theme without an action bar makes the dialog cover
        // the whole screen, hiding the grid while an image is open.
        dialog1 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog1.setContentView(dialogView1);

        // show is called on the already built dialog each time, so the same view, with its banner
        // already requested, is reused on every opening instead of being inflated again.
        card1=findViewById(R.id.g1);
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.show();
            }
        });

        ImageView imageView1=dialogView1.findViewById(R.id.allimg);
        // Card 1 shows drawable a81. The suffix rises with the card number, so card N shows
        // a(N+80): card 5 shows a85 and card 20 shows a100.
        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.a81));
        //share button
        Button shareButton1=dialogView1.findViewById(R.id.button);
        // ll1 is the part of the dialog that becomes the shared picture; only what lld and its
        // children draw ends up in the bitmap.
        LinearLayout ll1 = dialogView1.findViewById(R.id.lld);
        // Every dialog loads its own banner when it is built. Once consent allows ads, onCreate
        // therefore sends 21 ad requests, one for the activity and one per dialog, whether or not
        // a dialog is ever opened.
        AdView adView1 = dialogView1.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Without consent the dialog still opens with its AdView in the layout, but no request is
        // sent for it.
        if (canRequestAds) adView1.loadAd(adRequest1);
        //back button
        ImageView backtolist1=dialogView1.findViewById(R.id.backtolist);
        backtolist1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss hides the dialog window but leaves dialog1 assigned, so the next tap on
                // card1 shows the same dialog again without rebuilding it.
                dialog1.dismiss();
            }
        });

        // Share flow: snapshot ll1, pass the bitmap to save, then schedule the dialog to close.
        // save runs synchronously on the main thread, so compression and the MediaStore write
        // finish before the close is scheduled.
        shareButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Enabling the drawing cache lets buildDrawingCache render ll1 off-screen at its
                // current size. Nothing disables the cache afterwards, so it stays enabled for
                // later taps.
                ll1.setDrawingCacheEnabled(true);
                ll1.buildDrawingCache();
                ll1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // getDrawingCache hands back the bitmap held by the view's cache, not an
                // independent copy, which is why it goes straight into save on the next line.
                Bitmap bitmap = ll1.getDrawingCache();
                save(bitmap);
                // new Handler() binds to the looper of the calling thread, here the main thread,
                // so run executes on the UI thread 6000 ms (six seconds) after the tap. That holds
                // whether the chooser is still open or the user has already pressed back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog1.dismiss();
                    }
                },6000);
            }
        });



        // Second dialog, built step for step like the first, with only the numbered names and the
        // drawable a82 changed. A behaviour change in one block has to be copied into all twenty
        // to keep the dialogs alike.
        final View dialogView2 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView2.setSystemUiVisibility(this.menhidesystemBar());
        dialogView2.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView2.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog2 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog2.setContentView(dialogView2);

        card2=findViewById(R.id.g2);
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.show();
            }
        });
        ImageView imageView2=dialogView2.findViewById(R.id.allimg);
        // Card 2 maps to a82, following the N plus 80 rule.
        imageView2.setImageDrawable(getResources().getDrawable(R.drawable.a82));
        //share button
        Button shareButton2=dialogView2.findViewById(R.id.button);
        LinearLayout ll2 = dialogView2.findViewById(R.id.lld);
        AdView adView2 = dialogView2.findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        if (canRequestAds) adView2.loadAd(adRequest2);
        //back button
        ImageView backtolist2=dialogView2.findViewById(R.id.backtolist);
        backtolist2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });

        shareButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll2.setDrawingCacheEnabled(true);
                ll2.buildDrawingCache();
                ll2.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll2.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog2.dismiss();
                    }
                },6000);
            }
        });



        // dialogView3 is declared final so the visibility listener, an anonymous class, may read
        // it. Java lets such classes capture only final or effectively final locals.
        final View dialogView3 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView3.setSystemUiVisibility(this.menhidesystemBar());
        dialogView3.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView3.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog3 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog3.setContentView(dialogView3);

        card3=findViewById(R.id.g3);
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.show();
            }
        });
        ImageView imageView3=dialogView3.findViewById(R.id.allimg);
        // Card 3 shows a83.
        imageView3.setImageDrawable(getResources().getDrawable(R.drawable.a83));
        //share button
        Button shareButton3=dialogView3.findViewById(R.id.button);
        LinearLayout ll3 = dialogView3.findViewById(R.id.lld);
        AdView adView3 = dialogView3.findViewById(R.id.adView);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        if (canRequestAds) adView3.loadAd(adRequest3);
        //back button
        ImageView backtolist3=dialogView3.findViewById(R.id.backtolist);
        backtolist3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();
            }
        });

        // The handler reads ll3 and dialog3 from its own block; if it pointed at another block's
        // layout, it would share the wrong image.
        shareButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll3.setDrawingCacheEnabled(true);
                ll3.buildDrawingCache();
                ll3.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll3.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog3.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView4 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView4.setSystemUiVisibility(this.menhidesystemBar());
        dialogView4.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView4.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        // dialog4 takes this activity as its context, so its window belongs to this activity and
        // has to be closed before the activity goes away, which onDestroy handles.
        dialog4 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog4.setContentView(dialogView4);

        card4=findViewById(R.id.g4);
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog4.show();
            }
        });
        ImageView imageView4=dialogView4.findViewById(R.id.allimg);
        // Card 4 shows a84.
        imageView4.setImageDrawable(getResources().getDrawable(R.drawable.a84));
        //share button
        Button shareButton4=dialogView4.findViewById(R.id.button);
        LinearLayout ll4 = dialogView4.findViewById(R.id.lld);
        AdView adView4 = dialogView4.findViewById(R.id.adView);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        if (canRequestAds) adView4.loadAd(adRequest4);
        //back button
        ImageView backtolist4=dialogView4.findViewById(R.id.backtolist);
        backtolist4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog4.dismiss();
            }
        });

        shareButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll4.setDrawingCacheEnabled(true);
                ll4.buildDrawingCache();
                ll4.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll4.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog4.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView5 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView5.setSystemUiVisibility(this.menhidesystemBar());
        dialogView5.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView5.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog5 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog5.setContentView(dialogView5);

        // card5 resolves g5 in activity_p5. If that id were missing, findViewById would return
        // null and setOnClickListener would throw during onCreate, stopping the whole screen.
        card5=findViewById(R.id.g5);
        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog5.show();
            }
        });
        ImageView imageView5=dialogView5.findViewById(R.id.allimg);
        // Card 5 shows a85.
        imageView5.setImageDrawable(getResources().getDrawable(R.drawable.a85));
        //share button
        Button shareButton5=dialogView5.findViewById(R.id.button);
        LinearLayout ll5 = dialogView5.findViewById(R.id.lld);
        AdView adView5 = dialogView5.findViewById(R.id.adView);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        if (canRequestAds) adView5.loadAd(adRequest5);
        //back button
        ImageView backtolist5=dialogView5.findViewById(R.id.backtolist);
        backtolist5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog5.dismiss();
            }
        });

        shareButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll5.setDrawingCacheEnabled(true);
                ll5.buildDrawingCache();
                ll5.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll5.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog5.dismiss();
                    }
                },6000);
            }
        });



        // The flags and listener are set on the view before the Dialog exists, so they travel with
        // the view when setContentView hands it to dialog6.
        final View dialogView6 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView6.setSystemUiVisibility(this.menhidesystemBar());
        dialogView6.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView6.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog6 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog6.setContentView(dialogView6);

        card6=findViewById(R.id.g6);
        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog6.show();
            }
        });
        ImageView imageView6=dialogView6.findViewById(R.id.allimg);
        // Card 6 shows a86.
        imageView6.setImageDrawable(getResources().getDrawable(R.drawable.a86));
        //share button
        Button shareButton6=dialogView6.findViewById(R.id.button);
        LinearLayout ll6 = dialogView6.findViewById(R.id.lld);
        AdView adView6 = dialogView6.findViewById(R.id.adView);
        AdRequest adRequest6 = new AdRequest.Builder().build();
        if (canRequestAds) adView6.loadAd(adRequest6);
        //back button
        ImageView backtolist6=dialogView6.findViewById(R.id.backtolist);
        backtolist6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog6.dismiss();
            }
        });

        shareButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll6.setDrawingCacheEnabled(true);
                ll6.buildDrawingCache();
                ll6.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll6.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog6.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView7 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView7.setSystemUiVisibility(this.menhidesystemBar());
        dialogView7.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView7.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog7 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog7.setContentView(dialogView7);

        card7=findViewById(R.id.g7);
        card7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog7.show();
            }
        });
        ImageView imageView7=dialogView7.findViewById(R.id.allimg);
        // Card 7 shows a87.
        imageView7.setImageDrawable(getResources().getDrawable(R.drawable.a87));
        //share button
        Button shareButton7=dialogView7.findViewById(R.id.button);
        LinearLayout ll7 = dialogView7.findViewById(R.id.lld);
        AdView adView7 = dialogView7.findViewById(R.id.adView);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        // Each dialog's banner request is independent, so one banner failing to load leaves the
        // other dialogs unaffected.
        if (canRequestAds) adView7.loadAd(adRequest7);
        //back button
        ImageView backtolist7=dialogView7.findViewById(R.id.backtolist);
        backtolist7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog7.dismiss();
            }
        });

        shareButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll7.setDrawingCacheEnabled(true);
                ll7.buildDrawingCache();
                ll7.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll7.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog7.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView8 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView8.setSystemUiVisibility(this.menhidesystemBar());
        dialogView8.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView8.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog8 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog8.setContentView(dialogView8);

        card8=findViewById(R.id.g8);
        card8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog8.show();
            }
        });
        ImageView imageView8=dialogView8.findViewById(R.id.allimg);
        // Card 8 shows a88.
        imageView8.setImageDrawable(getResources().getDrawable(R.drawable.a88));
        //share button
        Button shareButton8=dialogView8.findViewById(R.id.button);
        LinearLayout ll8 = dialogView8.findViewById(R.id.lld);
        AdView adView8 = dialogView8.findViewById(R.id.adView);
        AdRequest adRequest8 = new AdRequest.Builder().build();
        if (canRequestAds) adView8.loadAd(adRequest8);
        //back button
        ImageView backtolist8=dialogView8.findViewById(R.id.backtolist);
        backtolist8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog8.dismiss();
            }
        });

        // ll8 is effectively final, never reassigned after this block's lookup, which is what lets
        // the handler capture it.
        shareButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll8.setDrawingCacheEnabled(true);
                ll8.buildDrawingCache();
                ll8.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll8.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog8.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView9 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView9.setSystemUiVisibility(this.menhidesystemBar());
        dialogView9.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView9.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog9 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog9.setContentView(dialogView9);

        card9=findViewById(R.id.g9);
        card9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog9.show();
            }
        });
        ImageView imageView9=dialogView9.findViewById(R.id.allimg);
        // Card 9 shows a89.
        imageView9.setImageDrawable(getResources().getDrawable(R.drawable.a89));
        //share button
        Button shareButton9=dialogView9.findViewById(R.id.button);
        LinearLayout ll9 = dialogView9.findViewById(R.id.lld);
        AdView adView9 = dialogView9.findViewById(R.id.adView);
        AdRequest adRequest9 = new AdRequest.Builder().build();
        if (canRequestAds) adView9.loadAd(adRequest9);
        //back button
        ImageView backtolist9=dialogView9.findViewById(R.id.backtolist);
        backtolist9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog9.dismiss();
            }
        });

        shareButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll9.setDrawingCacheEnabled(true);
                ll9.buildDrawingCache();
                ll9.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll9.getDrawingCache();
                save(bitmap);
                // Each tap posts its own runnable, so two taps within six seconds queue two
                // dismiss calls, and the second finds the dialog already closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog9.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView10 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView10.setSystemUiVisibility(this.menhidesystemBar());
        dialogView10.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView10.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog10 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog10.setContentView(dialogView10);

        card10=findViewById(R.id.g10);
        card10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog10.show();
            }
        });
        ImageView imageView10=dialogView10.findViewById(R.id.allimg);
        // Card 10 shows a90: 10 plus 80.
        imageView10.setImageDrawable(getResources().getDrawable(R.drawable.a90));
        //share button
        Button shareButton10=dialogView10.findViewById(R.id.button);
        LinearLayout ll10 = dialogView10.findViewById(R.id.lld);
        AdView adView10 = dialogView10.findViewById(R.id.adView);
        AdRequest adRequest10 = new AdRequest.Builder().build();
        if (canRequestAds) adView10.loadAd(adRequest10);
        //back button
        ImageView backtolist10=dialogView10.findViewById(R.id.backtolist);
        backtolist10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog10.dismiss();
            }
        });

        // From here on, the share handlers repeat the same three cache steps before save; changing
        // the capture method means changing all twenty.
        shareButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll10.setDrawingCacheEnabled(true);
                ll10.buildDrawingCache();
                ll10.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll10.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog10.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView11 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView11.setSystemUiVisibility(this.menhidesystemBar());
        dialogView11.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView11.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog11 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog11.setContentView(dialogView11);

        card11=findViewById(R.id.g11);
        card11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog11.show();
            }
        });
        ImageView imageView11=dialogView11.findViewById(R.id.allimg);
        // Card 11 shows a91.
        imageView11.setImageDrawable(getResources().getDrawable(R.drawable.a91));
        //share button
        Button shareButton11=dialogView11.findViewById(R.id.button);
        LinearLayout ll11 = dialogView11.findViewById(R.id.lld);
        AdView adView11 = dialogView11.findViewById(R.id.adView);
        AdRequest adRequest11 = new AdRequest.Builder().build();
        if (canRequestAds) adView11.loadAd(adRequest11);
        //back button
        ImageView backtolist11=dialogView11.findViewById(R.id.backtolist);
        backtolist11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog11.dismiss();
            }
        });

        shareButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll11.setDrawingCacheEnabled(true);
                ll11.buildDrawingCache();
                ll11.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll11.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog11.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView12 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView12.setSystemUiVisibility(this.menhidesystemBar());
        dialogView12.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView12.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog12 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog12.setContentView(dialogView12);

        card12=findViewById(R.id.g12);
        card12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog12.show();
            }
        });
        ImageView imageView12=dialogView12.findViewById(R.id.allimg);
        // Card 12 shows a92.
        imageView12.setImageDrawable(getResources().getDrawable(R.drawable.a92));
        //share button
        Button shareButton12=dialogView12.findViewById(R.id.button);
        LinearLayout ll12 = dialogView12.findViewById(R.id.lld);
        AdView adView12 = dialogView12.findViewById(R.id.adView);
        AdRequest adRequest12 = new AdRequest.Builder().build();
        if (canRequestAds) adView12.loadAd(adRequest12);
        //back button
        ImageView backtolist12=dialogView12.findViewById(R.id.backtolist);
        backtolist12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog12.dismiss();
            }
        });

        shareButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll12.setDrawingCacheEnabled(true);
                ll12.buildDrawingCache();
                ll12.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll12.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog12.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView13 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView13.setSystemUiVisibility(this.menhidesystemBar());
        dialogView13.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView13.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog13 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog13.setContentView(dialogView13);

        card13=findViewById(R.id.g13);
        card13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog13.show();
            }
        });
        ImageView imageView13=dialogView13.findViewById(R.id.allimg);
        // Card 13 shows a93.
        imageView13.setImageDrawable(getResources().getDrawable(R.drawable.a93));
        //share button
        Button shareButton13=dialogView13.findViewById(R.id.button);
        LinearLayout ll13 = dialogView13.findViewById(R.id.lld);
        AdView adView13 = dialogView13.findViewById(R.id.adView);
        AdRequest adRequest13 = new AdRequest.Builder().build();
        if (canRequestAds) adView13.loadAd(adRequest13);
        //back button
        ImageView backtolist13=dialogView13.findViewById(R.id.backtolist);
        backtolist13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog13.dismiss();
            }
        });

        shareButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll13.setDrawingCacheEnabled(true);
                ll13.buildDrawingCache();
                ll13.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll13.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog13.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView14 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView14.setSystemUiVisibility(this.menhidesystemBar());
        dialogView14.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView14.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        // Construction order in every block is view, flags, listener, Dialog, then card wiring, so
        // a card can only show a dialog that already has its content view.
        dialog14 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog14.setContentView(dialogView14);

        card14=findViewById(R.id.g14);
        card14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog14.show();
            }
        });
        ImageView imageView14=dialogView14.findViewById(R.id.allimg);
        // Card 14 shows a94.
        imageView14.setImageDrawable(getResources().getDrawable(R.drawable.a94));
        //share button
        Button shareButton14=dialogView14.findViewById(R.id.button);
        LinearLayout ll14 = dialogView14.findViewById(R.id.lld);
        AdView adView14 = dialogView14.findViewById(R.id.adView);
        AdRequest adRequest14 = new AdRequest.Builder().build();
        if (canRequestAds) adView14.loadAd(adRequest14);
        //back button
        ImageView backtolist14=dialogView14.findViewById(R.id.backtolist);
        backtolist14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog14.dismiss();
            }
        });

        shareButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll14.setDrawingCacheEnabled(true);
                ll14.buildDrawingCache();
                ll14.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll14.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog14.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView15 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView15.setSystemUiVisibility(this.menhidesystemBar());
        dialogView15.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView15.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog15 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog15.setContentView(dialogView15);

        card15=findViewById(R.id.g15);
        card15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog15.show();
            }
        });
        ImageView imageView15=dialogView15.findViewById(R.id.allimg);
        // Card 15 shows a95.
        imageView15.setImageDrawable(getResources().getDrawable(R.drawable.a95));
        //share button
        Button shareButton15=dialogView15.findViewById(R.id.button);
        LinearLayout ll15 = dialogView15.findViewById(R.id.lld);
        AdView adView15 = dialogView15.findViewById(R.id.adView);
        AdRequest adRequest15 = new AdRequest.Builder().build();
        if (canRequestAds) adView15.loadAd(adRequest15);
        //back button
        ImageView backtolist15=dialogView15.findViewById(R.id.backtolist);
        backtolist15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog15.dismiss();
            }
        });

        shareButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll15.setDrawingCacheEnabled(true);
                ll15.buildDrawingCache();
                ll15.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll15.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog15.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView16 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView16.setSystemUiVisibility(this.menhidesystemBar());
        dialogView16.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView16.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog16 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog16.setContentView(dialogView16);

        card16=findViewById(R.id.g16);
        card16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog16.show();
            }
        });
        ImageView imageView16=dialogView16.findViewById(R.id.allimg);
        // Card 16 shows a96.
        imageView16.setImageDrawable(getResources().getDrawable(R.drawable.a96));
        //share button
        Button shareButton16=dialogView16.findViewById(R.id.button);
        LinearLayout ll16 = dialogView16.findViewById(R.id.lld);
        AdView adView16 = dialogView16.findViewById(R.id.adView);
        AdRequest adRequest16 = new AdRequest.Builder().build();
        if (canRequestAds) adView16.loadAd(adRequest16);
        //back button
        ImageView backtolist16=dialogView16.findViewById(R.id.backtolist);
        backtolist16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog16.dismiss();
            }
        });

        shareButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll16.setDrawingCacheEnabled(true);
                ll16.buildDrawingCache();
                ll16.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll16.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog16.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView17 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView17.setSystemUiVisibility(this.menhidesystemBar());
        dialogView17.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView17.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog17 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog17.setContentView(dialogView17);

        card17=findViewById(R.id.g17);
        card17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog17.show();
            }
        });
        ImageView imageView17=dialogView17.findViewById(R.id.allimg);
        // Card 17 shows a97.
        imageView17.setImageDrawable(getResources().getDrawable(R.drawable.a97));
        //share button
        Button shareButton17=dialogView17.findViewById(R.id.button);
        LinearLayout ll17 = dialogView17.findViewById(R.id.lld);
        AdView adView17 = dialogView17.findViewById(R.id.adView);
        AdRequest adRequest17 = new AdRequest.Builder().build();
        if (canRequestAds) adView17.loadAd(adRequest17);
        //back button
        ImageView backtolist17=dialogView17.findViewById(R.id.backtolist);
        backtolist17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog17.dismiss();
            }
        });

        shareButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll17.setDrawingCacheEnabled(true);
                ll17.buildDrawingCache();
                ll17.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll17.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog17.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView18 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView18.setSystemUiVisibility(this.menhidesystemBar());
        dialogView18.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView18.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog18 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog18.setContentView(dialogView18);

        card18=findViewById(R.id.g18);
        card18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog18.show();
            }
        });
        ImageView imageView18=dialogView18.findViewById(R.id.allimg);
        // Card 18 shows a98.
        imageView18.setImageDrawable(getResources().getDrawable(R.drawable.a98));
        //share button
        Button shareButton18=dialogView18.findViewById(R.id.button);
        LinearLayout ll18 = dialogView18.findViewById(R.id.lld);
        AdView adView18 = dialogView18.findViewById(R.id.adView);
        AdRequest adRequest18 = new AdRequest.Builder().build();
        if (canRequestAds) adView18.loadAd(adRequest18);
        //back button
        ImageView backtolist18=dialogView18.findViewById(R.id.backtolist);
        backtolist18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog18.dismiss();
            }
        });

        shareButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll18.setDrawingCacheEnabled(true);
                ll18.buildDrawingCache();
                ll18.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll18.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog18.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView19 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView19.setSystemUiVisibility(this.menhidesystemBar());
        dialogView19.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView19.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog19 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog19.setContentView(dialogView19);

        card19=findViewById(R.id.g19);
        card19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog19.show();
            }
        });
        ImageView imageView19=dialogView19.findViewById(R.id.allimg);
        // Card 19 shows a99.
        imageView19.setImageDrawable(getResources().getDrawable(R.drawable.a99));
        //share button
        Button shareButton19=dialogView19.findViewById(R.id.button);
        LinearLayout ll19 = dialogView19.findViewById(R.id.lld);
        AdView adView19 = dialogView19.findViewById(R.id.adView);
        AdRequest adRequest19 = new AdRequest.Builder().build();
        if (canRequestAds) adView19.loadAd(adRequest19);
        //back button
        ImageView backtolist19=dialogView19.findViewById(R.id.backtolist);
        backtolist19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog19.dismiss();
            }
        });

        shareButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll19.setDrawingCacheEnabled(true);
                ll19.buildDrawingCache();
                ll19.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll19.getDrawingCache();
                save(bitmap);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog19.dismiss();
                    }
                },6000);
            }
        });



        final View dialogView20 = getLayoutInflater().inflate(R.layout.allformsedit,null );
        dialogView20.setSystemUiVisibility(this.menhidesystemBar());
        dialogView20.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if(i==0){
                    dialogView20.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });

        dialog20 = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog20.setContentView(dialogView20);

        card20=findViewById(R.id.g20);
        card20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog20.show();
            }
        });
        ImageView imageView20=dialogView20.findViewById(R.id.allimg);
        // Card 20 maps to a100, the last drawable used here and the only one with a three-digit
        // suffix.
        imageView20.setImageDrawable(getResources().getDrawable(R.drawable.a100));
        //share button
        Button shareButton20=dialogView20.findViewById(R.id.button);
        LinearLayout ll20 = dialogView20.findViewById(R.id.lld);
        AdView adView20 = dialogView20.findViewById(R.id.adView);
        AdRequest adRequest20 = new AdRequest.Builder().build();
        if (canRequestAds) adView20.loadAd(adRequest20);
        //back button
        ImageView backtolist20=dialogView20.findViewById(R.id.backtolist);
        backtolist20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog20.dismiss();
            }
        });

        shareButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll20.setDrawingCacheEnabled(true);
                ll20.buildDrawingCache();
                ll20.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = ll20.getDrawingCache();
                save(bitmap);
                // Like every other block, the delay is the literal 6000 rather than a shared
                // constant, so changing the close time means editing each handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog20.dismiss();
                    }
                },6000);
            }
        });

    }



    /**
     * Closes a dialog that is still showing, so that its window goes with the activity and a
     * pending six-second dismissal finds nothing left to close.
     */
    @Override
    protected void onDestroy() {
        // The array is built from the fields at destroy time, so it holds whatever Dialog each
        // field was given in onCreate.
        for (Dialog dialog : new Dialog[] {dialog1, dialog2, dialog3, dialog4, dialog5,
                dialog6, dialog7, dialog8, dialog9, dialog10,
                dialog11, dialog12, dialog13, dialog14, dialog15,
                dialog16, dialog17, dialog18, dialog19, dialog20}) {
            // Dismissing a dialog that is not showing does nothing, so the loop needs no isShowing
            // check.
            dialog.dismiss();
        }
        // super.onDestroy runs after the loop, so the dialog windows are closed while the activity
        // is still alive.
        super.onDestroy();
    }

    /**
     * Writes the bitmap as a PNG into the shared Pictures/GoodMorning collection through
     * MediaStore, then offers it to other apps through a chooser. Any exception along the way,
     * including a null URI from insert, ends in a toast with the exception's message instead of a
     * crash.
     */
    private void save(Bitmap bitmap) {

        // One try covers insertion, writing, closing and the chooser launch, so a failure at any
        // step skips every later step. If the exception carries no message, getMessage returns
        // null and the toast shows the word null after the colon.
        try {

            // Check if the Android version is 29 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // Save the bitmap to the gallery using MediaStore
                ContentResolver resolver = getContentResolver();
                // RELATIVE_PATH is a column that exists only from API 29 on, which is why the
                // whole MediaStore path sits inside the Q branch.
                ContentValues contentValues = new ContentValues();
                // Each share inserts a new row under the same display name; earlier rows are
                // neither looked up nor reused, so repeated shares add more images to the folder.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Goodmorning.png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // DIRECTORY_PICTURES plus the separator and "GoodMorning" gives
                // Pictures/GoodMorning, a subfolder of the shared Pictures directory.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "GoodMorning");
                // insert returns the content URI of the new row, or null if it fails.
                // requireNonNull on the next line turns a null into a NullPointerException, which
                // the catch reports.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // openOutputStream is declared to return an OutputStream. The cast succeeds only
                // when the resolver hands back a FileOutputStream; otherwise the
                // ClassCastException goes to the catch.
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // PNG is lossless, so compress ignores the quality value 50 and stores the
                // snapshot at full resolution.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);

                // Closing flushes the PNG bytes before the URI goes to another app, so the
                // receiver reads a complete file.
                Objects.requireNonNull(fos).close();

                // After saving the bitmap successfully, set up the intent to share it
                Intent share = new Intent(Intent.ACTION_SEND);
                // A wildcard image type lets any app that accepts images appear in the chooser,
                // even though the stored file is always PNG.
                share.setType("image/*");  // Set the type of content you want to share (image)

                // EXTRA_STREAM carries the content URI, not the bytes, so the receiving app reads
                // the image from MediaStore itself.
                share.putExtra(Intent.EXTRA_STREAM, imageUri);  // Pass the saved image URI for sharing

                // Show the share picker dialog
                startActivity(Intent.createChooser(share, "Share sticker using"));
            } else {
                // Below API 29 nothing is written and no chooser opens; the user only sees this
                // toast. For example, on API 28 the check 28 >= 29 fails and this branch runs.
                Toast.makeText(this, "Image not saved or shared: needs Android 10 or newer", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Show an error message if the image is not saved or shared
            Toast.makeText(this, "Image not saved or shared: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Builds the immersive flag set that every dialog view uses. It hides the navigation and
     * status bars and lays content out as if the bars were hidden, so nothing shifts when they
     * reappear. With IMMERSIVE_STICKY, a swipe shows the bars only for a moment.
     */
    private int menhidesystemBar(){
        // Each flag is a separate bit, so OR-ing them keeps all six at once. That is also why the
        // visibility listener can treat 0 as the sign that the system has cleared them.
        return
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY ;
    }

}
