/*
 * Opt-in or opt-out choice, each holding its string form in value.
 */
package app.consent

enum class OptInStatus(val value: String) {
    OPT_IN("opted_in"),

    OPT_OUT("opted_out")
}
