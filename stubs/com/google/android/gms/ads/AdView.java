/*
 * Stand-in for Google Mobile Ads' banner view, which no registry here serves: an empty frame that
 * takes its place in the layouts but no room, and accepts a request without fetching or showing
 * any ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
