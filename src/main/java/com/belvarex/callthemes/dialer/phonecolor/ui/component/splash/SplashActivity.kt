/*
 * Splash screen that starts Mobile Ads and Firebase Remote Config, then either launches
 * NextScreenLauncher at once or starts a consent flow, depending on stored consent keys. The
 * ConsentFormListener callbacks record canPersonalizeAds, log analytics events and persist consent
 * keys; three of them start NextScreenLauncher. loadAdsAndContinue preloads native language ads
 * into empty AdManager slots. It then shows a banner and a splash interstitial, each only when its
 * Remote Config boolean is true. Interstitial timing is coordinated through state on the
 * BannerAdHelper singleton, shared by a 5 s runnable, a 25 s timeout and the load callback.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.splash

import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.google.common.collect.h
import com.google.common.collect.s0_2
import com.google.common.collect.u0_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.belvarex.callthemes.dialer.phonecolor.R
import app.binding.FrameImageBaseBinding
import app.analytics.AnalyticsProvider
import app.common.AppPreferences
import app.common.PreferenceUtils
import adcore.BannerAdHelper
import adcore.BannerAdListener
import adcore.DelayedAdRunnable
import adcore.DelayedShowRunnable
import adcore.InterstitialLoadCallback
import adcore.TimeoutRunnable
import adloader.AdLoader
import callback.AdLoadCallback
import splashflow.AdInitListener
import splashflow.BaseSplashActivity
import splashflow.LoadCompletion
import splashflow.NextScreenLauncher
import ads.AdManager
import ads.AdLoadCallbackA
import ads.AdLoadCallbackB
import ads.InterstitialLoadListener
import ads.BannerLoadListener
import ads.RemoteAdConfig
import ads.RemoteAdConfig.RemoteConfigCallback
import ads.RemoteConfigSettingsInit
import ads.RemoteConfigFetchListener
import consent.ConsentFormListener

class SplashActivity : BaseSplashActivity<FrameImageBaseBinding>(),
    RemoteConfigCallback, ConsentFormListener {

    /**
     * Only onComplete sets this, to true.
     */
    var callbackReceived = false

    /**
     * Starts true. onConsentStatus and onConsentSuccess can make it false; the error and
     * no-consent paths put it back to true.
     */
    var canPersonalizeAds = true

    companion object {
        const val INITIAL_FLAG = 0

        @JvmStatic
        fun loadAdsAndContinue(
            activity: SplashActivity
        ) {
            val preferences = AppPreferences.instance
            // This flag picks exactly one of the two native units per slot. For example, flag
            // false with native language enabled loads the style1 layout with AdLoadCallbackA, and
            // flag true with native language 2 enabled loads style2 with AdLoadCallbackB.
            val isFirstLoadAds = preferences.getBoolean("IS_FIRST_LOAD_ADS")
            // A slot that already holds an ad is not reloaded, so repeated calls do not start
            // duplicate requests.
            if (AdManager.firstAd == null) {
                if (RemoteAdConfig.isNativeLanguageEnabled() && !isFirstLoadAds) {
                    Log.e("AdsConfig", "loadNativeLanguage: 1")
                    val nativeCallbackPixel = AdLoadCallbackA()
                    AdLoader.getInstance().loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000001",
                        R.layout.item_native_language_big_style1,
                        nativeCallbackPixel
                    )
                }
                if (RemoteAdConfig.isNativeLanguage2Enabled() && isFirstLoadAds) {
                    Log.e("AdsConfig", "loadNativeLanguage: 2")
                    val nativeCallbackPixel2 = AdLoadCallbackB()
                    AdLoader.getInstance().loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000002",
                        R.layout.item_native_language_big_style2,
                        nativeCallbackPixel2
                    )
                }
            }
            // Same key read again; the thirdAd slot gets the same layouts but different callback
            // objects.
            val isFirstLoadAdsClick = preferences.getBoolean("IS_FIRST_LOAD_ADS")
            if (AdManager.thirdAd == null) {
                if (RemoteAdConfig.isNativeLanguageEnabled() && !isFirstLoadAdsClick) {
                    Log.e("AdsConfig", "loadNativeLanguageClick: 1")
                    val nativeCallbackPixel3 = InterstitialLoadListener()
                    AdLoader.getInstance().loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000003",
                        R.layout.item_native_language_big_style1,
                        nativeCallbackPixel3
                    )
                }
                if (RemoteAdConfig.isNativeLanguage2Enabled() && isFirstLoadAdsClick) {
                    Log.e("AdsConfig", "loadNativeLanguageClick: 2")
                    val nativeCallbackPixel4 = BannerLoadListener()
                    AdLoader.getInstance().loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000004",
                        R.layout.item_native_language_big_style2,
                        nativeCallbackPixel4
                    )
                }
            }
            val binding = activity.binding

            // Reading before RemoteAdConfig.initialized, or any exception, yields false, so the
            // banner stays off rather than crashing the splash.
            val showBannerSplash = try {
                if (RemoteAdConfig.initialized)
                    RemoteAdConfig.remoteConfig.getBoolean("banner_splash")
                else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // Both the s0_2.c check and the remote flag must pass; otherwise the frame is emptied.
            if (s0_2.c(activity) && showBannerSplash ) {
                val adHelper = BannerAdHelper.getInstance()
                // The !! makes a layout without these ids throw immediately.
                val adContainer = activity.findViewById<FrameLayout>(R.id.bannerContainer)!!
                val shimmerContainer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)!!
                val useInlineAdaptive = false
                shimmerContainer.visibility = View.VISIBLE
                shimmerContainer.startShimmer()
                try {
                    val adView = AdView(activity)
                    adView.adUnitId = "ca-app-pub-0000000000000000/0000000005"
                    adContainer.addView(adView)
                    val adSize = BannerAdHelper.getAdSize(activity, useInlineAdaptive, "BANNER_INLINE_LARGE_STYLE")
                    // Worked example: a 50 dp banner at density 2.75 gives 50 * 2.75 + 0.5 =
                    // 138.0, so 138 px; the + 0.5 rounds to the nearest pixel. Density comes from
                    // the system resources, not the activity.
                    val adHeight = adSize.height
                    // Shimmer placeholder takes the banner height converted from dp to px
                    shimmerContainer.layoutParams.height =
                        (adHeight * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    adView.setAdSize(adSize)
                    adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    adView.adListener = BannerAdListener(adHelper, shimmerContainer, adContainer, adView)
                    adView.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.frame.removeAllViews() // để tránh còn sót view cũ
            }

            // Same guard as the banner flag: no config or an exception means no interstitial.
            val showInterSplash = try {
                if (RemoteAdConfig.initialized)
                    RemoteAdConfig.remoteConfig.getBoolean("Inter_splash_image")
                else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (showInterSplash && s0_2.c(activity)) {

                val callback = LoadCompletion(activity)
                val adHelper = BannerAdHelper.getInstance()
                // Reset on the singleton before the runnables and load callback are created,
                // because all three receive this same helper and callback.
                adHelper.isInterstitialShown = false
                adHelper.isInterstitialFailed = false

                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one.
                Handler().postDelayed(DelayedAdRunnable(adHelper, activity, callback), 5000L)

                // Unlike the 5 s runnable, the 25 s timeout is kept on the helper, so it stays
                // reachable through adHelper.timeoutHandler and timeoutRunnable.
                adHelper.timeoutHandler = Handler()
                adHelper.timeoutRunnable = TimeoutRunnable(adHelper, activity, callback)
                adHelper.timeoutHandler.postDelayed(adHelper.timeoutRunnable, 25000L)
                // Marked as loading before the request starts, so the flag is already set when the
                // load callback or timers run.
                adHelper.isInterstitialLoading = true
                adHelper.loadSplashInterstitial(
                    activity,
                    "ca-app-pub-0000000000000000/0000000006",
                    InterstitialLoadCallback(adHelper, activity, callback)
                )
            } else {
                    // No interstitial path: continue immediately, then close the splash.
                    u0_2.f(
                        activity,
                        null
                    )
                    activity.finish()
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupViews() {
        // SDK initialisation is asynchronous; AdInitListener receives its completion.
        MobileAds.initialize(this, AdInitListener())
        Glide.with(this).load(R.drawable.logotest).into(binding.image)

        val isLanguageSelected = getPrefs().getBoolean("KEY_SELECT_LANGUAGE", false)
        val isOnboardingDone = getPrefs().getBoolean("KEY_FIRST_ON_BOARDING", false)

        // The callback and the instance are assigned before fetching, because RemoteAdConfig uses
        // both when results arrive. Defaults apply until fetchAndActivate completes and
        // RemoteConfigFetchListener runs.
        RemoteAdConfig.callback = this
        RemoteAdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        RemoteConfigSettingsInit.instance.invoke(settingsBuilder)
        RemoteAdConfig.remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        RemoteAdConfig.remoteConfig.setDefaultsAsync(RemoteAdConfig.defaultValues)
        RemoteAdConfig.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener())



        // Consent is skipped when it was already confirmed, when the user was marked global, or
        // when s0_2.c returns false; any one of these launches the next screen directly.
        if (getPrefs().getBoolean("key_confirm_consent", false) || getPrefs().getBoolean("key_is_user_global", false) || !s0_2.c(
                this
            )) {

            NextScreenLauncher(this).start()

        } else {
            val analytics = AnalyticsProvider.getAnalytics()
            analytics.logEvent(null, "new_load_consent_1")
            h.d(this)
        }

    }

    override fun onFormLoaded() {
    }

    /**
     * Persisting key_is_user_global makes later launches take the direct branch in setupViews.
     */
    override fun onNotUsingAdConsent() {
        Log.v("SplashConsent", "onNotUsingAdConsent:")

        val analytics = AnalyticsProvider.getAnalytics()
        analytics.logEvent(null, "new_not_using_display_consent_1")

        PreferenceUtils.save("key_is_user_global", true, getPrefs())

        canPersonalizeAds = true
        NextScreenLauncher(this).start()

    }

    override fun onComplete() {
        callbackReceived = true
    }

    /**
     * A consent error does not block startup: personalization is assumed and the flow continues.
     */
    override fun onConsentError(formError: FormError) {
        canPersonalizeAds = true

        val analytics = AnalyticsProvider.getAnalytics()
        analytics.logEvent(null, "consent_error_1")

        NextScreenLauncher(this).start()
        Log.v("SplashConsent", "onConsentError: ${formError.message}")
    }

    /**
     * Only acceptance is persisted, so after a refusal the next launch goes through the consent
     * branch again unless key_is_user_global is set. The safe call skips reset when h.a is null.
     */
    override fun onConsentSuccess(canPersonalize: Boolean) {
        this.canPersonalizeAds = canPersonalize

        if (canPersonalizeAds) {
            val analytics = AnalyticsProvider.getAnalytics()
            analytics.logEvent(null, "new_agree_consent_1")

            PreferenceUtils.save("key_confirm_consent", true, getPrefs())
        } else {
            h.a?.reset()
            val analytics = AnalyticsProvider.getAnalytics()
            analytics.logEvent(null, "new_refuse_consent_1")
        }

        NextScreenLauncher(this).start()
        Log.v("SplashConsent", "onConsentSuccess: $canPersonalize")

    }

    /**
     * Supplies this activity to the consent listener contract.
     */
    override fun getActivity(): Activity = this

    override fun onRequestShowDialog() {
        val analytics = AnalyticsProvider.getAnalytics()
        analytics.logEvent(null, "new_display_consent_1")
        Log.v("SplashConsent", "onRequestShowDialog:")

    }

    override fun onDebugDisabled() {
        Log.e("SplashConsent", "isDebug: false")

    }

    /**
     * Only a status of exactly 2 turns personalization off; any other value turns it on.
     */
    override fun onConsentStatus(status: Int) {
        canPersonalizeAds = status != 2
        Log.v("SplashConsent", "onConsentStatus: $status canPersonalized $canPersonalizeAds")

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity of this task's affinity below the splash as well.
        finishAffinity()
    }

    /**
     * Runs on every resume, including the first, and each run posts another DelayedShowRunnable
     * after 1000 ms on the main looper. Its callback calls u0_2.f and then finishes the splash.
     */
    override fun onResume() {
        super.onResume()

        val callback = object : AdLoadCallback() {
            override fun onNextAction() {
                u0_2.f(
                    this@SplashActivity,
                    null
                )
                finish()
            }
        }
        val adHelper = BannerAdHelper.getInstance()
        Handler(this.mainLooper).postDelayed(DelayedShowRunnable(adHelper, this, callback), 1000)

    }

}
