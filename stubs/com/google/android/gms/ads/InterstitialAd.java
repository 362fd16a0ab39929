/*
 * Stand-in for Google Mobile Ads' interstitial ad, which no registry here serves: it accepts its ad
 * unit id and a request without fetching or showing any ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
