package app.card.layout

/** One card of a rich notification's collapsed template (CollapsedTemplate.cardList): its widgets. */
internal class Card(val elements: List<Widget>)

/** One widget of a card: its element type (0 for a view) and its kind ("image", "text"...). */
internal class Widget(val elementType: Int, val key: String)
