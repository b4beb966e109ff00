package relationship.state

/**
 * A state offering the second contact button of a card.
 */
interface ContactAction {
    fun contactProfile()
}
