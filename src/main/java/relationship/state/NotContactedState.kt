package relationship.state

import com.zalvara.android.feature.relationship.AccessType

/**
 * No interest either way yet. vip and select are the profile's VIP / select flags as the layouts
 * read them; connect sends the interest through the presenter.
 */
data class NotContactedState(
    private val viewModel: ProfileRelationshipPresenter,
    val ignored: Boolean = false,
    val type: AccessType = AccessType.DEFAULT,
    val isVIPProfile: Boolean = false,
    val isSelectProfile: Boolean = false,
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

    /**
     * Takes this profile off the pending connect queue, so the card goes back to its plain
     * not-contacted look.
     */
    fun reset() {
        viewModel.queueConnect()
    }
}
