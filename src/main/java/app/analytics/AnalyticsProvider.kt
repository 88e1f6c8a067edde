/*
 * Lazily creates one shared AnalyticsTracker over Firebase Analytics, using double-checked locking
 * so concurrent first calls build it only once.
 */
package app.analytics

import analytics.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.FirebaseAppHolder

object AnalyticsProvider {
    /**
     * Volatile so a tracker set under the lock is seen by threads taking the unlocked first check.
     */
    @Volatile
    private var analytics: AnalyticsTracker? = null

    private val lock = Any()

    fun getAnalytics(): AnalyticsTracker {
        if (analytics == null) {
            synchronized(lock) {
                if (analytics == null) {
                    val firebaseAppHolder = FirebaseAppHolder.getInstance()
                    firebaseAppHolder.initialize()
                    analytics = AnalyticsTracker(FirebaseAnalytics.getInstance(firebaseAppHolder.context))
                }
            }
        }
        return analytics!!
    }
}
