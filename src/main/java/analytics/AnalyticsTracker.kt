/*
 * A thin logging layer over a FirebaseAnalytics instance; screen views and plain events both go
 * through logEvent.
 */
package analytics

import android.os.Bundle
import app.analytics.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event log over Firebase Analytics. Events are named by the caller; params may be null.
 */
class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(params: Bundle?, event: String) {
        // A null params becomes an empty Bundle, so the event is logged with no parameters.
        firebaseAnalytics.logEvent(event, params ?: Bundle())
    }

    /** A screen view is logged as an event named after the screen. */
    fun onScreenView(params: Bundle?, screenName: String) {
        logEvent(params, screenName)
    }

    companion object {
        /**
         * The instance comes from AnalyticsProvider; nothing is cached here.
         */
        @JvmStatic
        fun getInstance(): AnalyticsTracker = AnalyticsProvider.getAnalytics()
    }
}
