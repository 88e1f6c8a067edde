package app.language

/**
 * One row of the language list: display name, language code, whether it is the chosen row, and
 * its flag drawable.
 */
data class LanguageItem(
    val title: String,
    val code: String,
    var selected: Boolean,
    val iconRes: Int?
)
