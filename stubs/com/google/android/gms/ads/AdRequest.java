/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: an ad service is not
 * rebuilt, so a request carries nothing and only lets the app's code run.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
