/*
 * Holds an app-wide preview limit of zero and an analytics handle.
 */
package app.common

import app.analytics.AnalyticsProvider

object AppConstants {
    private val analytics = AnalyticsProvider.getAnalytics()
    val maxPreview: Int = 0
}
