package relationship.state

/**
 * The profile has the current user's gender, so no relationship actions are offered.
 */
data class SameGenderState(
    private val viewModel: ProfileRelationshipPresenter,
    override val profileId: String
) : RelationshipState2()
