package relationship.state

import com.zalvara.android.feature.relationship.AccessType

/**
 * The current user accepted the other member's interest. The actions map to the presenter the
 * same way as in the member-accepted states.
 */
data class ProfileAcceptedState(
    private val viewModel: ProfileRelationshipPresenter,
    val type: AccessType = AccessType.DEFAULT,
    val isVIPProfile: Boolean = false,
    override val profileId: String,
    val isSuperEnabled: Boolean = false
) : RelationshipState2(), CallAction, DeclineAction, BlockAction, AcknowledgeAction,
    SendRequestAction {
    val vip: Boolean
        get() = isVIPProfile

    val isSuper: Boolean
        get() = isSuperEnabled

    override fun acknowledge() {
        viewModel.upgrade()
    }

    override fun call() {
        viewModel.viewContactDetails()
    }

    override fun block() {
        viewModel.openWhatsappChat()
    }

    override fun decline() {
        viewModel.writeMessage()
    }

    override fun sendRequest() {
        viewModel.verifyPhone()
    }
}
