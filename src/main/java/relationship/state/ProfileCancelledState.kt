package relationship.state

/**
 * The other member cancelled the interest sent to the current user; only a status is shown.
 */
data class ProfileCancelledState(
    private val viewModel: ProfileRelationshipPresenter,
    override val profileId: String,
    val isSuper: Boolean = false
) : RelationshipState2(), RemoveAction {
    /** The card's delete/close action takes the profile off the list. */
    override fun removeProfile() {
        viewModel.delete()
    }
}
