/*
 * Shows a language picker of six fixed languages and, unless opened with the SCREEN_SETTING extra,
 * fills a banner slot and starts loading native and interstitial ads for onboarding screens whose
 * AdManager slots are still empty. setupViews builds the adapter, whose tap callback marks the
 * chosen language, shows the confirm image after one second and may swap the banner to a different
 * ad unit. The adLoading flag is shared between loadBannerAd and that callback, so at most one
 * banner fill runs until the callback clears it. With SCREEN_SETTING true, the ad container is
 * emptied and none of the ad loads start.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.language

import android.os.Handler
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.common.collect.s0_2
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp
import app.binding.BaseFrameRecyclerBinding
import app.common.prefs
import ui.base.BaseActivity
import app.language.ItemAdapter
import app.language.LanguageCallbacks
import app.language.LanguageItem
import app.telecom.SystemUtils
import app.telecom.ViewUtils
import ui.clicks.MultiActionClickListener
import ads.AdManager
import ads.AdLoadCallbackM
import ads.NativeLoadListenerB
import ads.NativeLoadListenerC
import ads.NativeLoadListenerD
import ads.NativeLoadListenerDAlt
import ads.NativeLoadListenerK
import ads.NativeLoadListenerKAlt
import ads.NativeLoadListenerL
import ads.NativeLoadListenerLAlt
import ads.RemoteAdConfig
import adloader.AdLoader
import model.AdUnit2
import analytics.AnalyticsTracker

class LanguageActivity : BaseActivity<BaseFrameRecyclerBinding>() {
    /**
     * Created in setupViews; the tap callback reads it back to update the selected flags on its
     * items.
     */
    var adapter: ItemAdapter? = null
    /**
     * Set on every tap to the tapped item; nothing in this file reads it.
     */
    var selectedLanguage: LanguageItem? = null

    var shimmerContainer: ShimmerFrameLayout? = null
    /**
     * Set true by loadBannerAd once a fill starts. Only the tap callback resets it, so other calls
     * to loadBannerAd return early.
     */
    var adLoading = false
    /**
     * Stays true until a tap finds AdManager.thirdAd non-null, so the banner swap is retried on
     * later taps until that ad exists.
     */
    var firstLoad = true
    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun setupViews() {
        val isFirstOnboarding: Boolean =
            getPrefs().getBoolean("KEY_FIRST_ON_BOARDING", false) == true
        shimmerContainer = findViewById(R.id.shimmerLayout)
        // The callback sets selected to true only on items whose code equals the tapped one, then
        // redraws the whole list. The picker therefore shows a single choice, unless several items
        // share a code.
        adapter = ItemAdapter(this) { item: LanguageItem ->
            val adapter = adapter
            if (adapter != null) {
                for (languageItem in adapter.items) {
                    languageItem.selected = languageItem.code == item.code
                }
                adapter.notifyDataSetChanged()
            }
            this@LanguageActivity.selectedLanguage = item

            val handler = Handler(mainLooper)
            // A new Handler and runnable are posted on every tap, so quick repeated taps queue one
            // delayed run each. The run shows the confirm button.
            handler.postDelayed({ ViewUtils.show(binding.imageView) }, 1000)
            if (this.intent.getBooleanExtra("SCREEN_SETTING", false)) {
                this.binding.frameContainer.removeAllViews()
            } else if (firstLoad) {
                // The first banner fill left adLoading true, so it is cleared here first;
                // otherwise loadBannerAd would return without showing ad3.
                val ad3 = AdManager.thirdAd
                if (ad3 != null) {
                    adLoading = false
                    loadBannerAd(ad3)
                    AdManager.secondaryAdStateListener = LanguageCallbacks(this, ad3)
                    firstLoad = false
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // Order matters: DEFAULT_INDEX puts a substituted language at the top, and the last entry
        // is the one dropped.
        val items: MutableList<LanguageItem> = ArrayList<LanguageItem>()
        items.add(LanguageItem("English", "en", false, R.drawable.flag_en))
        items.add(LanguageItem("Hindi", "hi", false, R.drawable.flag_hi))
        items.add(LanguageItem("Spanish", "es", false, R.drawable.flag_spain))
        items.add(LanguageItem("French", "fr", false, R.drawable.flag_fr))
        items.add(LanguageItem("Portuguese", "pt", false, R.drawable.flag_brazil))
        items.add(LanguageItem("Korean", "ko", false, R.drawable.flag_ko))

        // A current language that is not offered replaces the last entry and goes first
        if (GlobalApp.getCurrentLanguage() != null) {
            if (!items.contains<LanguageItem?>(GlobalApp.getCurrentLanguage())) {
                items.remove(items.get(items.size - 1))
                val currentLanguage = GlobalApp.getCurrentLanguage()
                if (currentLanguage != null) {
                    items.add(DEFAULT_INDEX, currentLanguage)
                }
            }
        }

        val itemAdapter = adapter
        if (itemAdapter != null) {
            // The adapter's own list is cleared and refilled, not replaced, so the tap callback's
            // loop sees these same items.
            val adapterItems = itemAdapter.items
            adapterItems.clear()
            adapterItems.addAll(items)
            itemAdapter.notifyDataSetChanged()
        }

        if (this.intent.getBooleanExtra("SCREEN_SETTING", false)) {
            this.binding.frameContainer.removeAllViews()
        } else {
        // firstAd may be null; loadBannerAd then hides the shimmer and loads nothing.
        val firstAd = AdManager.firstAd
        loadBannerAd(firstAd)
        AdManager.secondaryAdStateListener = LanguageCallbacks(this, firstAd)

        // The IS_FIRST_LOAD_ADS flag picks one of two ad units. The two conditions are opposites,
        // so at most one load starts in each block. The flag is read again before each later
        // block.
        val isFirstLoad = prefs.getBoolean("IS_FIRST_LOAD_ADS")
        // These loads run only when the slot is empty and a network is connected, so a slot that
        // is already filled is not reloaded.
        if (AdManager.eleventhAd == null && SystemUtils.isNetworkConnected(this)) {
            if (RemoteAdConfig.isNativeOnboardingFullscreen1Enabled() && !isFirstLoad) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerK()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding loadNativeOnboardingFull23 : 1")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_FULL_1_AD_UNIT_ID",
                    R.layout.admob_native_full,
                    nativeLoadListener
                )
            }
            if (RemoteAdConfig.isNativeOnboardingFullscreen1Enabled() && isFirstLoad) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerKAlt()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding loadNativeOnboardingFull23 : 2")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_FULL_2_AD_UNIT_ID",
                    R.layout.admob_native_full,
                    nativeLoadListener
                )
            }
        }

        val isFirstLoadLang = prefs.getBoolean("IS_FIRST_LOAD_ADS")
        if (AdManager.twelfthAd == null && SystemUtils.isNetworkConnected(this)) {
            if (RemoteAdConfig.isNativeOnboardingFullscreen2Enabled() && !isFirstLoadLang) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerL()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding loadNativeOnboardingFull34 : 1")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_FULL_3_AD_UNIT_ID",
                    R.layout.admob_native_full,
                    nativeLoadListener
                )
            }
            if (RemoteAdConfig.isNativeOnboardingFullscreen2Enabled() && isFirstLoadLang) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerLAlt()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding loadNativeOnboardingFull34 : 2")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_FULL_4_AD_UNIT_ID",
                    R.layout.admob_native_full,
                    nativeLoadListener
                )
            }
        }

        // isInitialized is checked first, so remoteConfig is not read before it is ready. Any
        // exception from the lookup is printed and treated as false, which skips the interstitial.
        val loadInterstitialOnboarding = try {
            RemoteAdConfig.isInitialized &&
                    RemoteAdConfig.remoteConfig.getBoolean("Interstitial_onboarding")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // Loads the interstitial only while AdManager.appOpenAdM is null.
        if (loadInterstitialOnboarding && AdManager.appOpenAdM == null) {
            val adLoader = AdLoader.getInstance()
            val adLoadCallback: AdLoadCallbackM = AdLoadCallbackM()
            adLoader.loadInterstitial(
                this,
                "YOUR_INTERSTITIAL_ONBOARDING_AD_UNIT_ID",
                adLoadCallback
            )
        }

        val isFirstLoadOne = prefs.getBoolean("IS_FIRST_LOAD_ADS")
        // Unlike the two blocks above, this block and the next do not check connectivity; only the
        // empty slot and the remote flags gate them.
        if (AdManager.secondAd == null) {
            if (RemoteAdConfig.isNativeOnboardingEnabled() && !isFirstLoadOne) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerB()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding nativeAdOnBoarding page1: 1")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_1_AD_UNIT_ID",
                    R.layout.admob_native_onboarding,
                    nativeLoadListener
                )
            }

            if (RemoteAdConfig.isNativeOnboarding2Enabled() && isFirstLoadOne) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerC()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding nativeAdOnBoarding page1: 2")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_2_AD_UNIT_ID",
                    R.layout.admob_native_onboarding,
                    nativeLoadListener
                )
            }
        }

        val isFirstLoadFour = prefs.getBoolean("IS_FIRST_LOAD_ADS")
        // Same pairing as the secondAd block, with the same remote flags and the same layout, but
        // with different ad units.
        if (AdManager.fourthAd == null) {
            if (RemoteAdConfig.isNativeOnboardingEnabled() && !isFirstLoadFour) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerD()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding nativeAdOnBoarding page4: 1")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_3_AD_UNIT_ID",
                    R.layout.admob_native_onboarding,
                    nativeLoadListener
                )
            }

            if (RemoteAdConfig.isNativeOnboarding2Enabled() && isFirstLoadFour) {
                val adLoader = AdLoader.getInstance()
                val nativeLoadListener =
                    NativeLoadListenerDAlt()
                AnalyticsTracker.getInstance()
                android.util.Log.e("AdsConfig", "loadNativeOnBoarding nativeAdOnBoarding page4: 2")
                adLoader.loadNativeAd(
                    this,
                    "YOUR_NATIVE_ONBOARDING_4_AD_UNIT_ID",
                    R.layout.admob_native_onboarding,
                    nativeLoadListener
                )
            }
        }
        }
    }

    override fun setupListeners() {
        // The confirm image gets a MultiActionClickListener with argument 1. It stays hidden until
        // a tap's delayed run shows it.
        binding.imageView.setOnClickListener(
            MultiActionClickListener(
                this,
                1
            )
        )
    }

    /**
     * The guards run in order. If s0_2.c(this) is false, the shimmer is hidden even while a fill
     * is running. If a fill has already started, the method returns and leaves the shimmer as it
     * is. A null ad hides the shimmer. Otherwise adLoading is set before populateNativeAd, so
     * later calls are ignored until the tap callback clears it.
     */
    fun loadBannerAd(ad: AdUnit2?) {
        if (!s0_2.c(this)) {
            shimmerContainer?.let { ViewUtils.hide(it) }
            return
        }
        if (adLoading) {
            return
        }
        if (ad == null) {
            shimmerContainer?.let { ViewUtils.hide(it) }
            return
        }
        adLoading = true
        shimmerContainer?.let { ViewUtils.show(it) }
        // The frame container and the shimmer view are both handed to AdLoader, which fills the
        // frame with the ad.
        AdLoader.getInstance().populateNativeAd(
            this, ad,
            binding.frameContainer, shimmerContainer
        )
    }

    companion object {
        /**
         * Insertion position for a current language that is not in the fixed list.
         */
        const val DEFAULT_INDEX = 0
        const val INITIAL_VALUE = 0
    }
}
