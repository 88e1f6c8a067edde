/*
 * Robolectric tests for the paths where an ad load fails or no consent form applies. Each test
 * installs callbacks that only count events, drains the main looper so posted work runs, and
 * asserts how often each event fired. The tests expect no ad to fill in this environment.
 */
package ads

import adcore.BannerAdHelper
import adcore.InterstitialLoadCallback
import adcore.TimeoutRunnable
import android.app.Activity
import android.os.Handler
import android.os.Looper
import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.FormError
import com.google.common.collect.h
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import consent.ConsentFormListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdNoFillTest {

    /**
     * A fully created activity, so the ad and consent code have a real context and window to use.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun screenPreloadGetsNoFillAndTellsTheScreen() {
        // Puts remote config in the initialized state, with its default values, before the preload
        // runs.
        RemoteAdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteAdConfig.remoteConfig.setDefaultsAsync(RemoteAdConfig.defaultValues)
        RemoteAdConfig.initialized = true
        var failed = 0
        // Counts failures only; a fill would leave failed at 0 and fail the assertion.
        AdManager.setAdStateListener(object : AdStateListener {
            override fun onFailed() { failed++ }
            override fun onLoaded() {}
        })

        AdManager.preloadApplyNativeAd(activity)
        // Runs everything queued on the main looper, including callbacks the load posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failed)
        // No native ad is kept after the failure.
        assertNull(AdManager.tenthAd)
    }

    @Test
    fun splashInterstitialNoFillGoesOnOnceAndDropsTheTimeout() {
        var failures = 0
        var nextActions = 0
        val screen = object : AdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { failures++ }
            override fun onNextAction() { nextActions++ }
        }
        // Sets up the state the splash load runs in: a 25-second timeout already posted and
        // loading flagged.
        val helper = BannerAdHelper.getInstance()
        helper.timeoutHandler = Handler(Looper.getMainLooper())
        helper.timeoutRunnable = TimeoutRunnable(helper, activity, screen)
        helper.timeoutHandler.postDelayed(helper.timeoutRunnable, 25000L)
        helper.isInterstitialLoading = true

        helper.loadSplashInterstitial(activity, "splash", InterstitialLoadCallback(helper, activity, screen))
        shadowOf(Looper.getMainLooper()).idle()
        // Moves the clock past the 25 s timeout; if the timeout still fired, nextActions would
        // reach 2.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)

        assertEquals(1, failures)
        assertEquals(1, nextActions)
        assertTrue(helper.isInterstitialFailed)
    }

    @Test
    fun consentStepReportsNoConsentNeeded() {
        var notUsing = 0
        // h.d gets a listener whose only working method counts onNotUsingAdConsent.
        h.d(object : ConsentFormListener {
            override fun getActivity(): Activity = activity
            override fun onFormLoaded() {}
            override fun onConsentStatus(status: Int) {}
            override fun onRequestShowDialog() {}
            override fun onConsentSuccess(canPersonalize: Boolean) {}
            override fun onConsentError(formError: FormError) {}
            override fun onNotUsingAdConsent() { notUsing++ }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, notUsing)
        // The !! makes the test fail with an exception if h.a is still null.
        assertTrue(h.a!!.canRequestAds())
    }
}
