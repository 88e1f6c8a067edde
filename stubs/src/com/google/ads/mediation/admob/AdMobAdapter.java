// Stand-in for Google Mobile Ads' AdMobAdapter, named when a request carries network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
