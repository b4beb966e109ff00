package relationship.state

/**
 * The other member's profile is hidden; hiddenReason picks the message the cards show.
 */
data class ProfileHiddenState(
    private val viewModel: ProfileRelationshipPresenter,
    val hiddenReason: String,
    override val profileId: String,
    val isSuper: Boolean = false
) : RelationshipState2(), RemoveAction {
    /** The card's delete/close action takes the profile off the list. */
    override fun removeProfile() {
        viewModel.delete()
    }
}
