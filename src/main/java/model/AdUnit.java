/*
 * An immutable wrapper: the loader hands it to screens, and nothing in this class shows the ad.
 */
package model;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A loaded full-screen (interstitial) ad. Units are only made by the loader once an ad is filled.
 */
public class AdUnit {
    private final InterstitialAd interstitialAd;

    public AdUnit(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public boolean isLoaded() {
        // Checks only that the ad is non-null; whether it has already been shown is not tracked
        // here.
        return interstitialAd != null;
    }
}
