package relationship.state

/**
 * The other member declined (isBlocked false) or blocked (isBlocked true) the current user.
 * Only a status is shown, so no actions are offered.
 */
data class ProfileDeclinedState(
    private val viewModel: ProfileRelationshipPresenter,
    val isBlocked: Boolean,
    override val profileId: String,
    val isSuper: Boolean = false
) : RelationshipState2(), RemoveAction {
    /** The card's delete/close action takes the profile off the list. */
    override fun removeProfile() {
        viewModel.delete()
    }
}
