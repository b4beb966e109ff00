package relationship.state

/**
 * A state that can show more details (the consultant CTA).
 */
interface DetailsAction {
    fun showDetails()
}
