package app.cards.factory

/** Whether a card may be put among the profiles now. */
enum class CardFactoryFlags {
    ALLOWED,
    NOT_ALLOWED
}
