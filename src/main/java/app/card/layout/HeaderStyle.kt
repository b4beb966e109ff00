/*
 * Holds the optional app-name color for a template header.
 */
package app.card.layout

internal class HeaderStyle(
    val appNameColor: String?
) {

    override fun toString(): String {
        return "HeaderStyle(appNameColor=$appNameColor)"
    }
}
