/*
 * Open base style holding a background color that subtypes can override.
 */
package app.card.layout

internal open class Style(open val backgroundColor: String) {

    override fun toString(): String {
        return "Style(backgroundColor='$backgroundColor')"
    }
}
