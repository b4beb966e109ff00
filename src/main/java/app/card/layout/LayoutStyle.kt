/*
 * Style subtype that passes its background color to Style and overrides that property.
 */
package app.card.layout

internal class LayoutStyle(
    override val backgroundColor: String
) : Style(backgroundColor) {

    override fun toString(): String {
        return "LayoutStyle(backgroundColor='$backgroundColor')"
    }
}
