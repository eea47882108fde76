/*
 * Shows twenty cards, each of which opens its own full-screen dialog holding one image (card gN
 * shows drawable a(40+N), from a41 up to a60), a banner, a back control and a save button. Save
 * takes a bitmap snapshot of the dialog's lld layout and passes it to save(). save() writes a PNG
 * to Pictures/GoodMorning through MediaStore and opens a share chooser, and the dialog closes six
 * seconds later. The navigation buttons start MainActivity, loadp2, loadp4 or loadp5 without
 * finishing this activity. onCreate builds every dialog and card into numbered fields, and
 * onDestroy later walks those fields. Every banner, on the page and in each dialog, is requested
 * only when canRequestAds is true.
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
 * Keeps the page buttons, the twenty dialog/card pairs and the page banner as fields. Each
 * dialog's inner views, save button and ad request live only as final locals that onCreate's
 * listeners capture.
 */
public class p3 extends AppCompatActivity {
    /**
     * Page-number buttons looked up on activity_p3; no button for page 3 is looked up here.
     */
    Button page1Button;
    Button page2Button;
    Button page4Button;
    Button page5Button;
    /**
     * Home image; it starts the same MainActivity target as page1Button.
     */
    ImageView home;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_p3; every activity-level findViewById below searches this layout, so
        // those lookups must come after this call.
        setContentView(R.layout.activity_p3);
        // Banners are asked for only once the consent form on page 1 has been answered.
        boolean canRequestAds = UserMessagingPlatform.getConsentInformation(this).canRequestAds();
        // The page banner is requested before any dialog is built; with canRequestAds false it
        // stays unloaded and nothing else on the page changes.
        mAdView = findViewById(R.id.adView);
        // A plain request with no extras; every dialog below builds its own request instead of
        // reusing this one.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (canRequestAds) mAdView.loadAd(adRequest);

        home = findViewById(R.id.mhome);
        // Starts MainActivity without calling finish(), so this tap does not close p3.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(p3.this, MainActivity.class);
                startActivity(intent);
            }
        });
        page2Button = findViewById(R.id.page2);
        // Leads to loadp2, not straight to another page activity, and passes no extras.
        page2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(p3.this, loadp2.class);
                startActivity(intent);
            }
        });
        page1Button = findViewById(R.id.page1);
        // page1 and the home image both start MainActivity, so from here the first page and home
        // are the same screen.
        page1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(p3.this, MainActivity.class);
                startActivity(intent);
            }
        });


        page4Button = findViewById(R.id.page4);
        // page4 and page5 go through loadp4 and loadp5 in the same way; no intent here carries
        // extras, so the started activity gets no state from this page.
        page4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(p3.this, loadp4.class);
                startActivity(intent);
            }
        });

        page5Button = findViewById(R.id.page5);
        page5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(p3.this, loadp5.class);
                startActivity(intent);
            }
        });

        // Each card needs its own inflation of allformsedit because one View can be attached to
        // only one window; dialogView is then the single source of dialog 1's image, banner, back
        // and save views.
        final View dialogView = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        // The bars are already hidden the first time the dialog is shown.
        dialogView.setSystemUiVisibility(menhidesystemBar());
        // A visibility value of 0 means none of the flags are set any more, which is the state
        // when the bars have come back, so the flags are put back; a value with some flags still
        // set is left alone.
        dialogView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // The light full-screen theme with no action bar lets the dialog cover the whole page
        // instead of floating over it.
        this.cardDialog1 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog1.setContentView(dialogView);
        // Card g1 is looked up on the activity layout, not in dialogView, because the card belongs
        // to the page and only opens the dialog; its dialog already holds drawable a41 by the time
        // any tap can happen.
        this.cardItem1 = findViewById(R.id.g1);
        this.cardItem1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // show() on a dialog that is already showing does not open a second copy, so
                // repeated taps reuse the one window.
                cardDialog1.show();
            }
        });
        ((ImageView) dialogView.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a41));
        // button, lld, adView, allimg and backtolist resolve inside dialogView. Each dialog
        // therefore gets its own copies, even though all twenty share one layout and this adView
        // ID is the same as the page banner's.
        final Button saveButton1 = dialogView.findViewById(R.id.button);
        final LinearLayout contentLayout1 = dialogView.findViewById(R.id.lld);
        // This banner is loaded during onCreate, not when the card is tapped, so it is ready the
        // first time dialog 1 opens.
        AdView adView = dialogView.findViewById(R.id.adView);
        final AdRequest adRequest1 = new AdRequest.Builder().build();
        if (canRequestAds) adView.loadAd(adRequest1);
        // Back only dismisses; the dialog, its view and its loaded banner stay in cardDialog1 and
        // are shown again on the next tap of g1.
        dialogView.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog1.dismiss();
            }
        });

        // Only the lld layout is captured, so the PNG holds what lld contains and not the back
        // button or anything else outside it.
        saveButton1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Building the cache renders lld at its current laid-out size. The layout already has
            // a size because the save button can only be pressed while the dialog is open.
            contentLayout1.setDrawingCacheEnabled(true);
            contentLayout1.buildDrawingCache();
            contentLayout1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // getDrawingCache can return null, for example when the view is too large for the
            // cache; compress inside save() then throws, and save()'s catch shows the failure
            // toast.
            Bitmap returnedBitmap = contentLayout1.getDrawingCache();
            // save() runs on the UI thread before the handler is created, so the PNG write and the
            // chooser launch both finish before the dismissal is scheduled.
            save(returnedBitmap);
            // new Handler() binds to the looper of the calling thread, which is the main thread
            // here because this is a click callback.
            Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    cardDialog1.dismiss();
                }
            };
            // 6000 ms is six seconds. The dialog closes that long after the tap, even if the user
            // is still in the share chooser, and a second tap within that time posts a second
            // dismissal that finds the dialog already closed.
            handler.postDelayed(r, 6000);
        }
        });

        // Dialog 2 repeats dialog 1's steps for card g2 and drawable a42; the rule is card N with
        // drawable a(40+N), so 2 gives a42.
        final View dialogView2 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView2.setSystemUiVisibility(menhidesystemBar());
        dialogView2.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView2.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Stored in a field rather than a local so that onDestroy can reach it after onCreate has
        // returned.
        this.cardDialog2 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog2.setContentView(dialogView2);
        this.cardItem2 = findViewById(R.id.g2);
        this.cardItem2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog2.show();
            }
        });
        ((ImageView) dialogView2.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a42));
        final Button saveButton2 = dialogView2.findViewById(R.id.button);
        final LinearLayout contentLayout2 = dialogView2.findViewById(R.id.lld);
        // Each dialog owns one AdView, so when consent allows, opening the page sends twenty
        // dialog requests plus the page banner's, twenty-one in all.
        AdView adView2 = dialogView2.findViewById(R.id.adView);
        final AdRequest adRequest2 = new AdRequest.Builder().build();
        if (canRequestAds) adView2.loadAd(adRequest2);
        dialogView2.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog2.dismiss();
            }
        });

        // contentLayout2 is a final local captured by this listener, so it keeps pointing at
        // dialogView2's lld after onCreate returns.
        saveButton2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            contentLayout2.setDrawingCacheEnabled(true);
            contentLayout2.buildDrawingCache();
            contentLayout2.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap returnedBitmap = contentLayout2.getDrawingCache();
            save(returnedBitmap);
            Handler handler = new Handler();

            final Runnable r = new Runnable() {
                public void run() {
                    cardDialog2.dismiss();
                }
            };
            // The runnable reads the cardDialog2 field when it runs six seconds later, not when it
            // is posted.
            handler.postDelayed(r, 6000);
        }
    });



        // Dialog 3: card g3 with drawable a43, 40 + 3.
        final View dialogView3 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView3.setSystemUiVisibility(menhidesystemBar());
        dialogView3.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView3.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Each dialog uses the same full-screen theme, so dialog 3 covers the page exactly as
        // dialog 1 does.
        this.cardDialog3 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog3.setContentView(dialogView3);
        // The g3 card's listener does nothing except show cardDialog3; the snapshot and the
        // sharing happen only inside the dialog.
        this.cardItem3 = findViewById(R.id.g3);
        this.cardItem3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog3.show();
            }
        });
        ((ImageView) dialogView3.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a43));
        // Lookups inside dialogView3 come before the listeners that capture them; if an ID were
        // missing from allformsedit, the null would surface at the first setOnClickListener or
        // click that used it.
        final Button saveButton3 = dialogView3.findViewById(R.id.button);
        final LinearLayout contentLayout3 = dialogView3.findViewById(R.id.lld);
        AdView adView3 = dialogView3.findViewById(R.id.adView);
        final AdRequest adRequest3 = new AdRequest.Builder().build();
        if (canRequestAds) adView3.loadAd(adRequest3);
        dialogView3.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog3.dismiss();
            }
        });

        // Dialog 3's save snapshots contentLayout3 only, and the image a43 appears in the PNG only
        // as far as lld contains it.
        saveButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout3.setDrawingCacheEnabled(true);
                contentLayout3.buildDrawingCache();
                contentLayout3.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout3.getDrawingCache();
                save(returnedBitmap);
                // A new Handler is created on every tap rather than shared, and each posted
                // dismissal runs on its own.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog3.dismiss();
                    }
                };
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 4 pairs card g4 with drawable a44 (40 + 4).
        final View dialogView4 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView4.setSystemUiVisibility(menhidesystemBar());
        dialogView4.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView4.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Built during onCreate like every other dialog, so all twenty windows exist before the
        // user taps any card.
        this.cardDialog4 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog4.setContentView(dialogView4);
        // Tapping g4 shows cardDialog4; the drawable a44 was set on it during onCreate, together
        // with the other nineteen images.
        this.cardItem4 = findViewById(R.id.g4);
        this.cardItem4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog4.show();
            }
        });
        ((ImageView) dialogView4.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a44));
        // save, back and banner for dialog 4 come from dialogView4 alone, independent of the other
        // nineteen inflations.
        final Button saveButton4 = dialogView4.findViewById(R.id.button);
        final LinearLayout contentLayout4 = dialogView4.findViewById(R.id.lld);
        AdView adView4 = dialogView4.findViewById(R.id.adView);
        final AdRequest adRequest4 = new AdRequest.Builder().build();
        // Sends this dialog's request only when canRequestAds is true, read once at the top of
        // onCreate; a consent change later in the activity's life does not trigger these loads
        // again.
        if (canRequestAds) adView4.loadAd(adRequest4);
        dialogView4.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog4.dismiss();
            }
        });

        // The same snapshot-save-dismiss sequence, here bound to contentLayout4 and cardDialog4.
        saveButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout4.setDrawingCacheEnabled(true);
                contentLayout4.buildDrawingCache();
                contentLayout4.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout4.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog4.dismiss();
                    }
                };
                // Six seconds after the tap cardDialog4 is dismissed; if the back control closed
                // it first, this dismiss has no visible effect.
                handler.postDelayed(r, 6000);
            }
        });

        // Dialog 5 pairs card g5 with drawable a45.
        final View dialogView5 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView5.setSystemUiVisibility(menhidesystemBar());
        // The listener closes over the final local dialogView5, so it re-hides the bars on the
        // view it was registered on and no other.
        dialogView5.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView5.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Dialog 5 gets its own fresh full-screen window, independent of dialogs 1 to 4.
        this.cardDialog5 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog5.setContentView(dialogView5);
        this.cardItem5 = findViewById(R.id.g5);
        this.cardItem5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog5.show();
            }
        });
        ((ImageView) dialogView5.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a45));
        // The save button found here is captured in the listener below and needs nothing from the
        // other dialogs.
        final Button saveButton5 = dialogView5.findViewById(R.id.button);
        final LinearLayout contentLayout5 = dialogView5.findViewById(R.id.lld);
        AdView adView5 = dialogView5.findViewById(R.id.adView);
        final AdRequest adRequest5 = new AdRequest.Builder().build();
        if (canRequestAds) adView5.loadAd(adRequest5);
        dialogView5.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog5.dismiss();
            }
        });

        // The snapshot of contentLayout5 is passed straight to save(); no copy or scaling is made
        // first.
        saveButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout5.setDrawingCacheEnabled(true);
                contentLayout5.buildDrawingCache();
                contentLayout5.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout5.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog5.dismiss();
                    }
                };
                // Dismissal follows six seconds after the save attempt even when save() only
                // showed a failure toast.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 6 pairs card g6 with drawable a46.
        final View dialogView6 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView6.setSystemUiVisibility(menhidesystemBar());
        dialogView6.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView6.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog6 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog6.setContentView(dialogView6);
        // g6 is found in activity_p3; a missing card ID would return null and throw on the
        // setOnClickListener call below, stopping the rest of onCreate.
        this.cardItem6 = findViewById(R.id.g6);
        this.cardItem6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog6.show();
            }
        });
        ((ImageView) dialogView6.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a46));
        final Button saveButton6 = dialogView6.findViewById(R.id.button);
        final LinearLayout contentLayout6 = dialogView6.findViewById(R.id.lld);
        // Dialog 6's banner is loaded at page creation whether or not g6 is ever tapped.
        AdView adView6 = dialogView6.findViewById(R.id.adView);
        final AdRequest adRequest6 = new AdRequest.Builder().build();
        if (canRequestAds) adView6.loadAd(adRequest6);
        dialogView6.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog6.dismiss();
            }
        });

        // Dialog 6's save: contentLayout6 is rendered, written and shared, then cardDialog6 is
        // closed on a timer.
        saveButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout6.setDrawingCacheEnabled(true);
                contentLayout6.buildDrawingCache();
                contentLayout6.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // The bitmap comes from the view's own drawing cache and is passed to save() as
                // is.
                Bitmap returnedBitmap = contentLayout6.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog6.dismiss();
                    }
                };
                // 6000 ms again: a tap at time T closes cardDialog6 at T + 6 s.
                handler.postDelayed(r, 6000);
            }
        });

        // Dialog 7 pairs card g7 with drawable a47 (40 + 7).
        final View dialogView7 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView7.setSystemUiVisibility(menhidesystemBar());
        dialogView7.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView7.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog7 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog7.setContentView(dialogView7);
        // Only the activity layout holds g7; dialogView7 is not part of activity_p3, so its IDs
        // never clash with the page's.
        this.cardItem7 = findViewById(R.id.g7);
        this.cardItem7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog7.show();
            }
        });
        ((ImageView) dialogView7.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a47));
        // button and lld share their IDs with the other dialogs, and the lookup is scoped to
        // dialogView7, which is what keeps them apart.
        final Button saveButton7 = dialogView7.findViewById(R.id.button);
        final LinearLayout contentLayout7 = dialogView7.findViewById(R.id.lld);
        AdView adView7 = dialogView7.findViewById(R.id.adView);
        final AdRequest adRequest7 = new AdRequest.Builder().build();
        if (canRequestAds) adView7.loadAd(adRequest7);
        dialogView7.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog7.dismiss();
            }
        });

        // Dialog 7's save flow; the share chooser opens on top of the still-visible dialog.
        saveButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout7.setDrawingCacheEnabled(true);
                contentLayout7.buildDrawingCache();
                contentLayout7.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // A null cache here reaches save() as null and becomes the failure toast, not a
                // crash.
                Bitmap returnedBitmap = contentLayout7.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog7.dismiss();
                    }
                };
                // Posting to the main-thread handler keeps the dismissal on the UI thread, where
                // Dialog methods must run.
                handler.postDelayed(r, 6000);
            }
        });



        // Dialog 8 pairs card g8 with drawable a48.
        final View dialogView8 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView8.setSystemUiVisibility(menhidesystemBar());
        dialogView8.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView8.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // cardDialog8 is created once and never replaced, so the same instance is shown on every
        // tap of g8.
        this.cardDialog8 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog8.setContentView(dialogView8);
        this.cardItem8 = findViewById(R.id.g8);
        this.cardItem8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog8.show();
            }
        });
        ((ImageView) dialogView8.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a48));
        // Lookups for dialog 8 come from dialogView8, the view just set as cardDialog8's content.
        final Button saveButton8 = dialogView8.findViewById(R.id.button);
        final LinearLayout contentLayout8 = dialogView8.findViewById(R.id.lld);
        AdView adView8 = dialogView8.findViewById(R.id.adView);
        final AdRequest adRequest8 = new AdRequest.Builder().build();
        if (canRequestAds) adView8.loadAd(adRequest8);
        // Back for dialog 8 dismisses without cancelling any pending timed dismissal from an
        // earlier save.
        dialogView8.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog8.dismiss();
            }
        });

        // Dialog 8's save: snapshot of contentLayout8, then save(), then a six-second close.
        saveButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout8.setDrawingCacheEnabled(true);
                contentLayout8.buildDrawingCache();
                contentLayout8.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout8.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog8.dismiss();
                    }
                };
                // Dialog 8 closes at tap time plus 6000 ms.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 9 pairs card g9 with drawable a49.
        final View dialogView9 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView9.setSystemUiVisibility(menhidesystemBar());
        dialogView9.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView9.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        // Dialog 9's window uses the same no-action-bar full-screen theme as the rest.
        this.cardDialog9 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog9.setContentView(dialogView9);
        this.cardItem9 = findViewById(R.id.g9);
        this.cardItem9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog9.show();
            }
        });
        ((ImageView) dialogView9.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a49));
        // The save button for dialog 9 is local to onCreate and reachable only through the
        // listener set below.
        final Button saveButton9 = dialogView9.findViewById(R.id.button);
        final LinearLayout contentLayout9 = dialogView9.findViewById(R.id.lld);
        AdView adView9 = dialogView9.findViewById(R.id.adView);
        final AdRequest adRequest9 = new AdRequest.Builder().build();
        if (canRequestAds) adView9.loadAd(adRequest9);
        dialogView9.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog9.dismiss();
            }
        });
        // Dialog 9 saves contentLayout9 as a PNG and opens the chooser.
        saveButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout9.setDrawingCacheEnabled(true);
                contentLayout9.buildDrawingCache();
                contentLayout9.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout9.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog9.dismiss();
                    }
                };
                // Dismissal of cardDialog9 six seconds after the save tap.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 10 pairs card g10 with drawable a50 (40 + 10).
        final View dialogView10 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView10.setSystemUiVisibility(menhidesystemBar());
        dialogView10.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView10.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog10 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog10.setContentView(dialogView10);
        // Tapping g10 opens cardDialog10, the window holding a50.
        this.cardItem10 = findViewById(R.id.g10);
        this.cardItem10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog10.show();
            }
        });
        ((ImageView) dialogView10.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a50));
        // The views for dialog 10 come from dialogView10, the tenth separate inflation of
        // allformsedit.
        final Button saveButton10 = dialogView10.findViewById(R.id.button);
        final LinearLayout contentLayout10 = dialogView10.findViewById(R.id.lld);
        AdView adView10 = dialogView10.findViewById(R.id.adView);
        final AdRequest adRequest10 = new AdRequest.Builder().build();
        if (canRequestAds) adView10.loadAd(adRequest10);
        dialogView10.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog10.dismiss();
            }
        });

        // Dialog 10's save: the lld snapshot goes to save(), then the dialog closes on a timer.
        saveButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout10.setDrawingCacheEnabled(true);
                contentLayout10.buildDrawingCache();
                contentLayout10.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout10.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog10.dismiss();
                    }
                };
                // cardDialog10 closes 6 s after the tap.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 11 pairs card g11 with drawable a51, so from here on the drawable number passes
        // 50.
        final View dialogView11 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView11.setSystemUiVisibility(menhidesystemBar());
        dialogView11.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView11.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog11 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog11.setContentView(dialogView11);
        // Card g11 on the page opens cardDialog11.
        this.cardItem11 = findViewById(R.id.g11);
        this.cardItem11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog11.show();
            }
        });

        ((ImageView) dialogView11.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a51));
        // Dialog 11's save button comes from its own inflation, like the other dialogs'.
        final Button saveButton11 = dialogView11.findViewById(R.id.button);

        final LinearLayout contentLayout11 = dialogView11.findViewById(R.id.lld);


        AdView adView11 = dialogView11.findViewById(R.id.adView);
        final AdRequest adRequest11 = new AdRequest.Builder().build();
        if (canRequestAds) adView11.loadAd(adRequest11);
        dialogView11.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog11.dismiss();
            }
        });

        // Dialog 11's snapshot, save and share, with the same steps as dialog 1.
        saveButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout11.setDrawingCacheEnabled(true);
                contentLayout11.buildDrawingCache();
                contentLayout11.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout11.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog11.dismiss();
                    }
                };
                // cardDialog11 is dismissed six seconds later, 6000 ms.
                handler.postDelayed(r, 6000);
            }
        });



        // Dialog 12 pairs card g12 with drawable a52.
        final View dialogView12 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView12.setSystemUiVisibility(menhidesystemBar());
        dialogView12.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView12.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog12 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog12.setContentView(dialogView12);
        // Card g12 is looked up on the page layout and shows cardDialog12 when tapped.
        this.cardItem12 = findViewById(R.id.g12);
        this.cardItem12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog12.show();
            }
        });
        ((ImageView) dialogView12.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a52));
        // Dialog 12's save button and lld are captured as finals for the listener below.
        final Button saveButton12 = dialogView12.findViewById(R.id.button);
        final LinearLayout contentLayout12 = dialogView12.findViewById(R.id.lld);

        AdView adView12 = dialogView12.findViewById(R.id.adView);
        final AdRequest adRequest12 = new AdRequest.Builder().build();
        if (canRequestAds) adView12.loadAd(adRequest12);
        dialogView12.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog12.dismiss();
            }
        });


        // Dialog 12 saves its lld snapshot and shares it.
        saveButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout12.setDrawingCacheEnabled(true);
                contentLayout12.buildDrawingCache();
                contentLayout12.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout12.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog12.dismiss();
                    }
                };
                // Six-second dismissal of cardDialog12.
                handler.postDelayed(r, 6000);
            }
        });



        // Dialog 13 pairs card g13 with drawable a53 (40 + 13).
        final View dialogView13 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView13.setSystemUiVisibility(menhidesystemBar());
        dialogView13.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView13.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog13 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog13.setContentView(dialogView13);
        // Card g13 opens cardDialog13.
        this.cardItem13 = findViewById(R.id.g13);
        this.cardItem13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog13.show();
            }
        });

        ((ImageView) dialogView13.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a53));
        // Dialog 13's controls are resolved inside dialogView13 only.
        final Button saveButton13 = dialogView13.findViewById(R.id.button);

        final LinearLayout contentLayout13 = dialogView13.findViewById(R.id.lld);

        AdView adView13 = dialogView13.findViewById(R.id.adView);

        final AdRequest adRequest13 = new AdRequest.Builder().build();
        if (canRequestAds) adView13.loadAd(adRequest13);
        dialogView13.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog13.dismiss();
            }
        });



        // Dialog 13's save: lld rendered to a bitmap, passed to save(), then a timed close.
        saveButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout13.setDrawingCacheEnabled(true);
                contentLayout13.buildDrawingCache();
                contentLayout13.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout13.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog13.dismiss();
                    }
                };
                // cardDialog13 closes at tap time plus six seconds.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 14 pairs card g14 with drawable a54.
        final View dialogView14 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView14.setSystemUiVisibility(menhidesystemBar());
        dialogView14.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView14.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog14 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog14.setContentView(dialogView14);
        // Card g14 on activity_p3 shows cardDialog14.
        this.cardItem14 = findViewById(R.id.g14);
        this.cardItem14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog14.show();
            }
        });
        ((ImageView) dialogView14.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a54));
        // Dialog 14's save button and lld are taken from its own view tree.
        final Button saveButton14 = dialogView14.findViewById(R.id.button);
        final LinearLayout contentLayout14 = dialogView14.findViewById(R.id.lld);

        AdView adView14 = dialogView14.findViewById(R.id.adView);

        final AdRequest adRequest14 = new AdRequest.Builder().build();
        if (canRequestAds) adView14.loadAd(adRequest14);
        dialogView14.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog14.dismiss();
            }
        });


        // Dialog 14's save flow, using contentLayout14.
        saveButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout14.setDrawingCacheEnabled(true);
                contentLayout14.buildDrawingCache();
                contentLayout14.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout14.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog14.dismiss();
                    }
                };
                // cardDialog14 is dismissed after 6000 ms.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 15 pairs card g15 with drawable a55.
        final View dialogView15 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView15.setSystemUiVisibility(menhidesystemBar());
        dialogView15.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView15.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog15 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog15.setContentView(dialogView15);
        // Card g15 opens cardDialog15.
        this.cardItem15 = findViewById(R.id.g15);
        this.cardItem15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog15.show();
            }
        });
        ((ImageView) dialogView15.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a55));
        // Dialog 15's save button and lld come from dialogView15.
        final Button saveButton15 = dialogView15.findViewById(R.id.button);
        final LinearLayout contentLayout15 = dialogView15.findViewById(R.id.lld);

        AdView adView15 = dialogView15.findViewById(R.id.adView);

        final AdRequest adRequest15 = new AdRequest.Builder().build();
        if (canRequestAds) adView15.loadAd(adRequest15);
        dialogView15.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog15.dismiss();
            }
        });


        // Dialog 15 snapshots its lld and hands it to save().
        saveButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout15.setDrawingCacheEnabled(true);
                contentLayout15.buildDrawingCache();
                contentLayout15.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout15.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog15.dismiss();
                    }
                };
                // Dialog 15 closes six seconds after the save tap.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 16 pairs card g16 with drawable a56 (40 + 16).
        final View dialogView16 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView16.setSystemUiVisibility(menhidesystemBar());
        dialogView16.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView16.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog16 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog16.setContentView(dialogView16);
        // Card g16 shows cardDialog16.
        this.cardItem16 = findViewById(R.id.g16);
        this.cardItem16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog16.show();
            }
        });
        ((ImageView) dialogView16.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a56));
        // Controls for dialog 16 are resolved within dialogView16.
        final Button saveButton16 = dialogView16.findViewById(R.id.button);
        final LinearLayout contentLayout16 = dialogView16.findViewById(R.id.lld);

        AdView adView16 = dialogView16.findViewById(R.id.adView);

        final AdRequest adRequest16 = new AdRequest.Builder().build();
        if (canRequestAds) adView16.loadAd(adRequest16);
        dialogView16.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog16.dismiss();
            }
        });


        // Dialog 16's save: snapshot, save(), timed dismissal.
        saveButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout16.setDrawingCacheEnabled(true);
                contentLayout16.buildDrawingCache();
                contentLayout16.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout16.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog16.dismiss();
                    }
                };
                // cardDialog16 closes at tap time plus 6 s.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 17 pairs card g17 with drawable a57.
        final View dialogView17 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView17.setSystemUiVisibility(menhidesystemBar());
        dialogView17.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView17.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog17 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog17.setContentView(dialogView17);
        // Card g17 opens cardDialog17.
        this.cardItem17 = findViewById(R.id.g17);
        this.cardItem17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog17.show();
            }
        });
        ((ImageView) dialogView17.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a57));
        // Dialog 17's save button and lld come from its own inflation.
        final Button saveButton17 = dialogView17.findViewById(R.id.button);
        final LinearLayout contentLayout17 = dialogView17.findViewById(R.id.lld);

        AdView adView17 = dialogView17.findViewById(R.id.adView);

        final AdRequest adRequest17 = new AdRequest.Builder().build();
        if (canRequestAds) adView17.loadAd(adRequest17);
        dialogView17.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog17.dismiss();
            }
        });


        // Dialog 17's save uses contentLayout17.
        saveButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout17.setDrawingCacheEnabled(true);
                contentLayout17.buildDrawingCache();
                contentLayout17.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout17.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog17.dismiss();
                    }
                };
                // Six-second close for cardDialog17.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 18 pairs card g18 with drawable a58.
        final View dialogView18 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView18.setSystemUiVisibility(menhidesystemBar());
        dialogView18.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView18.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog18 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog18.setContentView(dialogView18);
        // Card g18 shows cardDialog18.
        this.cardItem18 = findViewById(R.id.g18);
        this.cardItem18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog18.show();
            }
        });
        ((ImageView) dialogView18.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a58));
        // Dialog 18's controls are looked up in dialogView18.
        final Button saveButton18 = dialogView18.findViewById(R.id.button);
        final LinearLayout contentLayout18 = dialogView18.findViewById(R.id.lld);


        AdView adView18 = dialogView18.findViewById(R.id.adView);
        final AdRequest adRequest18 = new AdRequest.Builder().build();
        if (canRequestAds) adView18.loadAd(adRequest18);
        dialogView18.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog18.dismiss();
            }
        });

        // Dialog 18 snapshots its lld, saves and shares.
        saveButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout18.setDrawingCacheEnabled(true);
                contentLayout18.buildDrawingCache();
                contentLayout18.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout18.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog18.dismiss();
                    }
                };
                // cardDialog18 closes 6000 ms after the tap.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 19 pairs card g19 with drawable a59 (40 + 19).
        final View dialogView19 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView19.setSystemUiVisibility(menhidesystemBar());
        dialogView19.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView19.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog19 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog19.setContentView(dialogView19);
        // Card g19 opens cardDialog19.
        this.cardItem19 = findViewById(R.id.g19);
        this.cardItem19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog19.show();
            }
        });
        ((ImageView) dialogView19.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a59));
        // Dialog 19's save button and lld come from dialogView19.
        final Button saveButton19 = dialogView19.findViewById(R.id.button);
        final LinearLayout contentLayout19 = dialogView19.findViewById(R.id.lld);

        AdView adView19 = dialogView19.findViewById(R.id.adView);

        final AdRequest adRequest19 = new AdRequest.Builder().build();
        if (canRequestAds) adView19.loadAd(adRequest19);
        dialogView19.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog19.dismiss();
            }
        });
        // Dialog 19's save flow, identical to the others apart from its captured views.
        saveButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout19.setDrawingCacheEnabled(true);
                contentLayout19.buildDrawingCache();
                contentLayout19.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout19.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog19.dismiss();
                    }
                };
                // cardDialog19 is dismissed six seconds later.
                handler.postDelayed(r, 6000);
            }
        });


        // Dialog 20, the last one, pairs card g20 with drawable a60, 40 + 20.
        final View dialogView20 = this.getLayoutInflater().inflate(R.layout.allformsedit, null);
        dialogView20.setSystemUiVisibility(menhidesystemBar());
        dialogView20.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    dialogView20.setSystemUiVisibility(menhidesystemBar());
                }
            }
        });
        this.cardDialog20 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.cardDialog20.setContentView(dialogView20);
        // Card g20 opens cardDialog20; after this assignment all twenty cardDialog fields are set,
        // which onDestroy relies on.
        this.cardItem20 = findViewById(R.id.g20);
        this.cardItem20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog20.show();
            }
        });
        ((ImageView) dialogView20.findViewById(R.id.allimg)).setImageDrawable(getResources().getDrawable(R.drawable.a60));
        // Dialog 20's save button and lld come from dialogView20.
        final Button saveButton20 = dialogView20.findViewById(R.id.button);
        final LinearLayout contentLayout20 = dialogView20.findViewById(R.id.lld);

        AdView adView20 = dialogView20.findViewById(R.id.adView);

        final AdRequest adRequest20 = new AdRequest.Builder().build();
        if (canRequestAds) adView20.loadAd(adRequest20);
        dialogView20.findViewById(R.id.backtolist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cardDialog20.dismiss();
            }
        });

        // Dialog 20's save: the lld snapshot goes to save(), then a timed close.
        saveButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout20.setDrawingCacheEnabled(true);
                contentLayout20.buildDrawingCache();
                contentLayout20.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap returnedBitmap = contentLayout20.getDrawingCache();
                save(returnedBitmap);
                Handler handler = new Handler();

                final Runnable r = new Runnable() {
                    public void run() {
                        cardDialog20.dismiss();
                    }
                };
                // cardDialog20 closes at tap time plus six seconds.
                handler.postDelayed(r, 6000);
            }
        });
    }

    /**
     * One dialog per card, assigned once in onCreate and kept for the activity's lifetime;
     * onDestroy calls dismiss on each, so each must be non-null by then.
     */
    Dialog cardDialog1;
    Dialog cardDialog2;
    Dialog cardDialog3;
    Dialog cardDialog4;
    Dialog cardDialog5;
    Dialog cardDialog6;
    Dialog cardDialog7;
    Dialog cardDialog8;
    Dialog cardDialog9;
    Dialog cardDialog10;
    Dialog cardDialog11;
    Dialog cardDialog12;
    Dialog cardDialog13;
    Dialog cardDialog14;
    Dialog cardDialog15;
    Dialog cardDialog16;
    Dialog cardDialog17;
    Dialog cardDialog18;
    Dialog cardDialog19;
    Dialog cardDialog20;


    /**
     * Cards g1 to g20 on activity_p3; each is given only a click listener that shows the matching
     * dialog.
     */
    CardView cardItem1;
    CardView cardItem2;
    CardView cardItem3;
    CardView cardItem4;
    CardView cardItem5;
    CardView cardItem6;
    CardView cardItem7;
    CardView cardItem8;
    CardView cardItem9;
    CardView cardItem10;
    CardView cardItem11;
    CardView cardItem12;
    CardView cardItem13;
    CardView cardItem14;
    CardView cardItem15;
    CardView cardItem16;
    CardView cardItem17;
    CardView cardItem18;
    CardView cardItem19;
    CardView cardItem20;


    /**
     * The page-level banner from activity_p3; the dialog banners are separate locals that no field
     * holds.
     */
    private AdView mAdView;

    // Immersive sticky full-screen flags that hide the status and navigation bars
    private int menhidesystemBar() {
        // The LAYOUT flags lay the content out as if the bars were absent, so it does not jump
        // when they appear. HIDE_NAVIGATION and FULLSCREEN hide the bars, and IMMERSIVE_STICKY
        // lets a swipe show them briefly without clearing the flags.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Closes a dialog that is still showing, so that its window goes with the activity and a
     * pending six-second dismissal finds nothing left to close.
     */
    @Override
    protected void onDestroy() {
        // The array is built from the twenty fields when onDestroy runs; a dialog that is not
        // showing is unaffected by dismiss, so only open ones change.
        for (Dialog dialog : new Dialog[] {cardDialog1, cardDialog2, cardDialog3, cardDialog4, cardDialog5,
                cardDialog6, cardDialog7, cardDialog8, cardDialog9, cardDialog10,
                cardDialog11, cardDialog12, cardDialog13, cardDialog14, cardDialog15,
                cardDialog16, cardDialog17, cardDialog18, cardDialog19, cardDialog20}) {
            dialog.dismiss();
        }
        // The base class is called after the dismissals, as its last step.
        super.onDestroy();
    }

    /**
     * Saves with MediaStore only on API 29 (Android 10) and above; below that it writes nothing
     * and shows a toast. Any exception, including a null bitmap or a failed insert, ends in a
     * toast instead of reaching the click listener.
     */
    private void save(Bitmap bitmap) {
        try {
            // RELATIVE_PATH exists only from Q (API 29), so older versions go to the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = getContentResolver();
                ContentValues values = new ContentValues();

                // Every save asks for the same name, Goodmorning.png, and inserts a new row; how
                // repeated names in one folder are told apart is left to MediaStore.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Goodmorning" + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // Places the entry under the shared Pictures directory in a GoodMorning folder,
                // i.e. Pictures/GoodMorning.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "GoodMorning");
                // insert returns the new row's content URI, or null on failure; requireNonNull
                // then throws a NullPointerException with no message, so the catch's toast ends in
                // "null".
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


                // The cast requires the resolver's stream to be a FileOutputStream; any other type
                // raises a ClassCastException that the catch reports.
                FileOutputStream fos = (FileOutputStream) contentResolver.openOutputStream(Objects.requireNonNull(uri));
                // PNG is lossless, so the quality value 50 does not reduce the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                Objects.requireNonNull(fos);
                // Closing here, before the share intent is sent, means the written bytes are in
                // place before another app opens the URI.
                fos.close();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser makes the system show its app picker instead of a remembered
                // default; it opens over the still-visible dialog, and the six-second dismissal
                // runs behind it.
                startActivity(Intent.createChooser(shareIntent, "Share sticker using"));
            } else {
                // Android 9 and older: nothing is written, and only this short toast is shown.
                Toast.makeText(this, "Image not saved or shared: needs Android 10 or newer", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // A failure after insert leaves the new row in place and shows only this toast; the
            // text after the colon is the exception message, which can be null.
            Toast.makeText(this, "Image not saved or shared: "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
}
}
