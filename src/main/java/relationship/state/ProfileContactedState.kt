package relationship.state

import com.zalvara.android.feature.relationship.AccessType

/**
 * The other member has sent an interest: it can be accepted, or declined with the second
 * (contactProfile) button.
 */
data class ProfileContactedState(
    private val viewModel: ProfileRelationshipPresenter,
    val type: AccessType = AccessType.DEFAULT,
    val isVIPProfile: Boolean = false,
    override val profileId: String,
    val isSuperEnabled: Boolean = false
) : RelationshipState2(), AcceptAction, ContactAction {
    val vip: Boolean
        get() = isVIPProfile

    val isSuper: Boolean
        get() = isSuperEnabled

    override fun accept() {
        viewModel.accept()
    }

    override fun contactProfile() {
        viewModel.decline()
    }
}
