// Stand-in for Google's mobile ads SDK, which no registry here serves: only what the activities call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner's place in a layout. No ad service is reached: a loaded banner is a plain grey fill. */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFFBDBDBD);
    }
}
