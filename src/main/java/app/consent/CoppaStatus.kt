/*
 * Three-way COPPA flag whose value is true, false, or null when not set.
 */
package app.consent

enum class CoppaStatus(val value: Boolean?) {
    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null)
}
