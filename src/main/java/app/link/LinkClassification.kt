/*
 * Holds an optional label and an applink flag, printed as Applink(label) or Unclassified.
 */
package app.link

class LinkClassification(
    val label: String?,
    val applink: Boolean
) {

    override fun toString(): String {
        val s = if (applink) "Applink" else "Unclassified"

        return label?.let { "$s($label)" } ?: s
    }

}
