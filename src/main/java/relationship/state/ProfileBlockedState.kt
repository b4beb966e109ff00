package relationship.state

/**
 * The other member has blocked the current user; only a status message is shown.
 */
data class ProfileBlockedState(
    private val viewModel: ProfileRelationshipPresenter,
    override val profileId: String
) : RelationshipState2()
