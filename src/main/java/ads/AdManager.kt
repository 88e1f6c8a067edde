/*
 * Holds loaded ads for the whole process in mutable slots, so that one screen can start a load and
 * another can later show the ad. Each preload method checks that its slot is empty, reads a remote
 * flag and checks eligibility, then asks AdLoader to load; the result reaches the slot only
 * through the callback, and a failure leaves the slot null so the next call retries. Load outcomes
 * go to whichever listener is registered at that moment, so the listener cannot tell which slot
 * was filled. RemoteAdConfig must be initialized first, or the interstitial preloads treat ads as
 * disabled. loadBanner builds a collapsible banner with a shimmer placeholder, and the consent
 * helpers wrap the User Messaging Platform.
 */
package ads

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import adcore.BannerAdHelper
import adcore.BannerAdListener
import adloader.AdLoader
import callback.AdLoadCallback
import com.belvarex.callthemes.dialer.phonecolor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.common.collect.s0_2
import model.AdUnit
import model.AdUnit2
import util.AdEligibility
import java.util.UUID

object AdManager {

    /**
     * Written by AdLoadCallbackM, which may store null because its callback receives a nullable
     * unit.
     */
    var appOpenAdM: AdUnit? = null

    var appOpenAdO: AdUnit? = null


    /**
     * Both AdLoadCallbackA and AdLoadCallbackB write this slot, so whichever load finishes last
     * replaces the other's ad. The annotation silences lint's static-field leak warning for fields
     * held by this object.
     */
    @SuppressLint("StaticFieldLeak")
    var firstAd:AdUnit2? = null

    /**
     * Filled by preloadClickInterstitial; while it is non-null, that method starts no new load.
     */
    var clickInterstitialAd: AdUnit? = null


    @JvmField
    var adStateListener: AdStateListener? = null
    /**
     * Notified by AdLoadCallbackA and AdLoadCallbackB when a load into firstAd succeeds or fails.
     */
    var secondaryAdStateListener: AdStateListener? = null
    var tertiaryAdStateListener: AdStateListener? = null

    /**
     * Unlike loadAds, this accepts any listener, not only an activity.
     */
    fun setAdStateListener(listener: AdStateListener) {
        adStateListener = listener
    }



    @SuppressLint("StaticFieldLeak")
    var secondAd: AdUnit2? = null

    @SuppressLint("StaticFieldLeak")
    var thirdAd: AdUnit2? = null

    @SuppressLint("StaticFieldLeak")
    var fourthAd: AdUnit2? = null

    @SuppressLint("StaticFieldLeak")
    var fifthAd:AdUnit2? = null

    /**
     * Filled by AdLoadCallbackF.
     */
    @SuppressLint("StaticFieldLeak")
    var sixthAd: AdUnit2? = null

    /**
     * Filled by preloadIconNativeAd; a non-null value makes that method skip loading.
     */
    @SuppressLint("StaticFieldLeak")
    var seventhAd:AdUnit2? = null

    /**
     * Filled by preloadPreviewNativeAd, which loadAds calls.
     */
    @SuppressLint("StaticFieldLeak")
    var eighthAd: AdUnit2? = null

    /**
     * Filled by preloadDownloadRingtoneNativeAd.
     */
    @SuppressLint("StaticFieldLeak")
    var ninthAd:AdUnit2? = null

    /**
     * Filled by preloadApplyNativeAd.
     */
    @SuppressLint("StaticFieldLeak")
    var tenthAd: AdUnit2? = null

    @SuppressLint("StaticFieldLeak")
    var eleventhAd:AdUnit2? = null

    @SuppressLint("StaticFieldLeak")
    var twelfthAd: AdUnit2? = null

    /**
     * Filled by preloadThemeInterstitial; a non-null value blocks reloading.
     */
    var themeInterstitialAd: AdUnit? = null

    /** Filled by ApplyAllInterstitialCallback (MainActivity's "Interstitial_apply_all" load). */
    var applyAllInterstitialAd: AdUnit? = null

    /** Filled by DownloadNativeAdCallback (MainActivity's native download load). */
    @SuppressLint("StaticFieldLeak")
    var downloadNativeAd: AdUnit2? = null

    /**
     * Returns the object itself, so callers written against a getInstance() style can use the
     * singleton.
     */
    fun getInstance(): AdManager = this

    /**
     * Shows a held interstitial through AdLoader; with none the callback goes on at once.
     */
    fun showInterstitial(activity: Activity, adUnit: AdUnit?, callback: AdLoadCallback, reload: Boolean) {
        AdLoader.getInstance().showInterstitial(activity, adUnit, callback, reload)
    }

    /**
     * The preview screen's ad: the activity (an AdStateListener) hears the result of the preview
     * ad's preload.
     */
    fun loadAds(activity: Activity) {
        // An activity that is not an AdStateListener leaves the previous listener in place, and
        // that listener then hears the preview ad's result.
        if (activity is AdStateListener) {
            adStateListener = activity
        }
        // If eighthAd is already held, the preload does nothing and the listener gets no callback
        // at all.
        preloadPreviewNativeAd(activity)
    }

    /**
     * Updates the consent information, shows the consent form if one is required, then calls
     * onDone whatever the answer.
     */
    fun checkAndRequestConsent(activity: Activity, onDone: () -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        // The failure lambda also calls onDone, so the caller proceeds both when the consent
        // update fails and after any required form closes, with the form's error argument ignored.
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onDone() }
        }, { onDone() })
    }

    /**
     * This reads the consent state already stored and requests no update itself, so before
     * checkAndRequestConsent finishes it reflects the last saved answer.
     */
    fun canRequestAds(context: Context): Boolean =
        UserMessagingPlatform.getConsentInformation(context).canRequestAds()





    val interstitialCacheA = HashMap<Int, AdUnit2>()
    val interstitialCacheB = HashMap<Int, AdUnit2>()





    /**
     * The banner goes into R.id.bannerContainer, found on the activity; the view argument is used
     * only to clear ads when the banner is not shown.
     */
    fun loadBanner(activity: AppCompatActivity, bannerId: String, view: FrameLayout, enabled: Boolean) {

        // Both the s0_2.c check and enabled must hold. Otherwise any banner already in view is
        // removed.
        if (s0_2.c(activity) && enabled) {
            // This callback overrides nothing, so BannerAdListener's calls into it get
            // AdLoadCallback's default behaviour.
            val adLoadCallback =
                object : AdLoadCallback() {}
            val bannerAdHelper = BannerAdHelper.getInstance()
            // The two lookups use !! outside the try, so the activity's layout must contain both
            // ids, or the exception reaches the caller.
            val bannerContainer: FrameLayout = activity.findViewById<FrameLayout>(R.id.bannerContainer)!!
            val adContainer: ShimmerFrameLayout = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)!!


            AnalyticsTracker.getInstance()

                // The shimmer is shown as a placeholder before the request; the container is
                // handed to BannerAdListener below, and the catch hides it if setup throws.
                adContainer.setVisibility(View.VISIBLE)
                adContainer.startShimmer()

                // Any exception while building or requesting the banner is printed, and the
                // shimmer is stopped and hidden as on a failed load.
                try {
                    val mAdView: AdView = AdView(activity)
                    mAdView.adUnitId=bannerId

                    bannerContainer.addView(mAdView)
                    val adSize = BannerAdHelper.getAdSize(activity, false, "")
                    // The dp height is converted to pixels with the system display density and
                    // rounded: 50 dp at density 2.75 gives 137.5 + 0.5 = 138 px.
                    adContainer.layoutParams.height =
                        (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    mAdView.setAdSize(adSize)
                    mAdView.setLayerType(View.LAYER_TYPE_SOFTWARE, null as Paint?)
                    val builder = AdRequest.Builder()
                    // Request a collapsible banner anchored at the bottom
                    val extras = Bundle()
                    extras.putString("collapsible", "bottom")
                    // A new random id is made on each call, so each banner load is a separate
                    // collapsible request.
                    extras.putString(
                        "collapsible_request_id",
                        UUID.randomUUID().toString()
                    )
                    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    mAdView.loadAd(builder.build())
                    mAdView.setAdListener(
                        BannerAdListener(
                            bannerAdHelper,
                            adContainer,
                            bannerContainer,
                            adLoadCallback,
                            mAdView,
                            bannerId
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    adContainer.stopShimmer()
                    adContainer.visibility = View.GONE
                }


        }
        else{

            // Clears the passed view, which may differ from the bannerContainer used when loading.
            view.removeAllViews()
        }
    }





    /**
     * The "inter_click" flag is read only once RemoteAdConfig is initialized; an uninitialized
     * config or any exception counts as disabled.
     */
    fun preloadClickInterstitial(context: Context) {
        var adsEnabled: Boolean
        try {

            if (RemoteAdConfig.initialized) {
                adsEnabled = RemoteAdConfig.remoteConfig.getBoolean("inter_click")
            }
            else
                adsEnabled=false
        } catch (e: Exception) {
            e.printStackTrace()
            adsEnabled=false
        }
        if (adsEnabled) {
            // The slot is set only on success, so calls made while a load is still running each
            // start another request.
            if (clickInterstitialAd==null){
                val adLoader = AdLoader.getInstance()

                val callback = object : AdLoadCallback() {
                    override fun onInterstitialLoaded(adUnit: AdUnit?) {
                        clickInterstitialAd = adUnit
                    }

                }
                // A failed load leaves clickInterstitialAd null, and the next call tries again.
                adLoader.loadInterstitial(context, "CLICK_INTERSTITIAL_AD_UNIT_ID", callback);

            }
        }
    }

    /**
     * Same pattern as preloadClickInterstitial, gated by the "Interstitial_screen_theme" flag and
     * storing into themeInterstitialAd.
     */
    fun preloadThemeInterstitial(context: Context) {
        var adsEnabled: Boolean
        try {

            if (RemoteAdConfig.initialized) {
                adsEnabled = RemoteAdConfig.remoteConfig.getBoolean("Interstitial_screen_theme")
            }
            else
                adsEnabled=false
        } catch (e: Exception) {
            e.printStackTrace()
            adsEnabled=false
        }
        if (adsEnabled) {
            if (themeInterstitialAd==null){
                val adLoader = AdLoader.getInstance()

                val callback = object : AdLoadCallback() {
                    override fun onInterstitialLoaded(adUnit: AdUnit?) {
                        themeInterstitialAd = adUnit
                    }

                }
                adLoader.loadInterstitial(context, "THEME_INTERSTITIAL_AD_UNIT_ID", callback);

            }
        }
    }






    fun preloadApplyNativeAd(activity: Activity) {
        // The conditions are checked in order and short-circuit: a filled slot skips the remote
        // flag and the eligibility check.
        if (tenthAd == null && RemoteAdConfig.isNativeApplyEnabled() && AdEligibility.canLoadAds(activity)) {
            val adLoader = AdLoader.getInstance()
            val adLoadCallback =
                object : AdLoadCallback() {
                    override fun onNativeLoaded(adUnit2: AdUnit2) {
                        // The slot is stored before the listener is told, so a listener that reads
                        // tenthAd in onLoaded finds it set.
                        tenthAd = adUnit2
                        adStateListener?.onLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // On failure the slot stays null; the listener is told, but it cannot tell
                        // that this load was the apply ad's.
                        adStateListener?.onFailed()
                        return
                    }



                }
            adLoader.loadNativeAd(activity, "NATIVE_APPLY_AD_UNIT_ID", R.layout.native_large_1, adLoadCallback);
        }
    }

    fun preloadIconNativeAd(activity: Activity) {
        // Same pattern as the apply preload, filling seventhAd and using the native_mid_2 layout,
        // which the preview preload also uses.
        if (seventhAd == null && RemoteAdConfig.isNativeIconEnabled() && AdEligibility.canLoadAds(activity)) {
            val adLoader = AdLoader.getInstance()
            val adLoadCallback =
                object : AdLoadCallback() {
                    override fun onNativeLoaded(adUnit2: AdUnit2) {
                        seventhAd = adUnit2
                        adStateListener?.onLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        adStateListener?.onFailed()
                        return
                    }



                }
            adLoader.loadNativeAd(activity, "NATIVE_ICON_AD_UNIT_ID", R.layout.native_mid_2, adLoadCallback);
        }
    }

    fun preloadPreviewNativeAd(activity: Activity) {
        // Uses the same guard order as the other native preloads; eighthAd being non-null makes
        // loadAds a no-op apart from setting the listener.
        if (eighthAd == null && RemoteAdConfig.isNativePreviewEnabled() && AdEligibility.canLoadAds(activity)) {
            val adLoader = AdLoader.getInstance()
            val adLoadCallback =
                object : AdLoadCallback() {
                    override fun onNativeLoaded(adUnit2: AdUnit2) {
                        eighthAd = adUnit2
                        adStateListener?.onLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        adStateListener?.onFailed()
                        return
                    }



                }
            adLoader.loadNativeAd(activity, "NATIVE_PREVIEW_AD_UNIT_ID", R.layout.native_mid_2, adLoadCallback);
        }
    }

    fun preloadDownloadRingtoneNativeAd(activity: Activity) {
        // The download-ringtone ad uses the native_small_3 layout; success fills ninthAd and tells
        // the current listener.
        if (ninthAd == null && RemoteAdConfig.isNativeDownloadRingtoneEnabled() && AdEligibility.canLoadAds(activity)) {
            val adLoader = AdLoader.getInstance()
            val adLoadCallback =
                object : AdLoadCallback() {
                    override fun onNativeLoaded(adUnit2: AdUnit2) {
                        ninthAd = adUnit2
                        adStateListener?.onLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        adStateListener?.onFailed()
                        return
                    }



                }
            adLoader.loadNativeAd(activity, "NATIVE_DOWNLOAD_RINGTONE_AD_UNIT_ID", R.layout.native_small_3, adLoadCallback);
        }
    }






}
