package app.card.layout

/** One card of a rich notification's collapsed template (CollapsedTemplate.cardList). */
internal class Card
