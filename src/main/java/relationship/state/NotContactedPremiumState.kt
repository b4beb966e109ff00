package relationship.state

/**
 * The not-contacted state as a premium member sees it; connect goes through the presenter.
 */
data class NotContactedPremiumState(
    private val viewModel: ProfileRelationshipPresenter,
    val ignored: Boolean,
    val isVIPProfile: Boolean,
    val isSelectProfile: Boolean,
    override val profileId: String,
    val isMemberFilteredOut: Boolean = false
) : RelationshipState2(), Connectable {
    val vip: Boolean
        get() = isVIPProfile

    val select: Boolean
        get() = isSelectProfile

    override fun connect() {
        viewModel.connect()
    }
}
