package app.common

import java.util.Locale

object Languages {
    private var currentLocale: Locale? = null

    /**
     * A new list is built on each call, so callers may change it freely.
     */
    fun getSupportedLanguages(): ArrayList<String> {
        return ArrayList<String>().apply {
            add("cs")//Czech
            add("de")//German
            add("en")//English
            add("es")//Spanish
            add("fil")//Filipino
            add("fr")//French
            add("hi")//Hindi
            add("hr")//Croatian
            // "in" is the older code Java's Locale has long reported for Indonesian, rather than
            // "id".
            add("in")//Bahasa_Indonesia
            add("it")//Italian
            add("ko")//Korean
            add("ja")//Japanese
            add("ms")//Malay
            add("nl")//Dutch
            add("pl")//Polish
            add("pt")//Portuguese
            add("ru")//Russian
            add("sr")//Serbian
            add("sv")//Swedish
            add("tr")//Turkish
            add("vi")//Vietnamese
            // Only the bare "zh" code is listed, with no script or region.
            add("zh")//Simplify Chinese
        }
    }
}
