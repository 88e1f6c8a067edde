/*
 * Reacts to the outcome of a consent form shown on MainActivity, logging each event to analytics.
 * Accepting stores key_confirm_consent and restarts the app at SplashActivity in a fresh task.
 * Refusing calls reset on h.a when it is set. A not-using-ad-consent result stores
 * key_is_user_global. Loading, dismissal and status codes only log or do nothing.
 */
package app.mainui

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.ump.FormError
import com.google.common.collect.h
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashActivity
import app.analytics.AnalyticsProvider
import app.common.PreferenceUtils
import consent.ConsentFormListener

class ConsentFormCallback(private val activity: MainActivity) : ConsentFormListener {
    override fun getActivity(): Activity {
        return activity
    }

    override fun onFormLoaded() {
    }

    override fun onConsentStatus(statusCode: Int) {
        Log.v("AppDev", "onConsentStatus: $statusCode")
    }

    override fun onConsentError(error: FormError) {
        AnalyticsProvider.getAnalytics().logEvent(null, "consent_error_2")
        Log.v("AppDev", "onConsentError: " + error.message)
    }

    override fun onConsentSuccess(success: Boolean) {
        Log.v("AppDev", "onConsentSuccess: $success")
        if (success) {
            AnalyticsProvider.getAnalytics().logEvent(null, "agree_consent_2")
            PreferenceUtils.save("key_confirm_consent", true, activity.getPrefs())
            val intent = Intent(activity, SplashActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes MainActivity and the rest of its task, so Back
            // cannot return here after the restart.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Records MainActivity as the launching screen under key_tracking_screen_from.
            intent.putExtra("key_tracking_screen_from", "MainActivity")
            activity.startActivity(intent)
        } else {
            AnalyticsProvider.getAnalytics().logEvent(null, "refuse_consent_2")
            h.a?.reset()
        }
    }

    override fun onNotUsingAdConsent() {
        Log.v("AppDev", "onNotUsingAdConsent: ")
        AnalyticsProvider.getAnalytics().logEvent(null, "not_using_display_consent_2")
        PreferenceUtils.save("key_is_user_global", true, activity.getPrefs())
    }

    override fun onFormDismissed() {
    }

    override fun onRequestShowDialog() {
        Log.v("AppDev", "onRequestShowDialog: ")
        AnalyticsProvider.getAnalytics().logEvent(null, "display_consent_2")
    }
}
