/*
 * Groups a collapsed template's type, optional layout style and its list of cards.
 */
package app.card.layout

internal class CollapsedTemplate(
    val type: String,
    val layoutStyle: LayoutStyle?,
    val cardList: List<Card>
) {

    override fun toString(): String {
        return "CollapsedTemplate(type='$type', layoutStyle=$layoutStyle, cardList=$cardList)"
    }
}
