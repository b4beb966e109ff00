package relationship.state

import com.zalvara.android.feature.relationship.AccessType

/**
 * The other member accepted the current user's interest (non-VIP profile). Each action is one
 * presenter call, mapped as in MemberAcceptedVIPState.
 */
data class MemberAcceptedState(
    private val viewModel: ProfileRelationshipPresenter,
    val type: AccessType = AccessType.DEFAULT,
    override val profileId: String,
    val isSuper: Boolean = false
) : RelationshipState2(), ViewProfileAction, CallAction, BlockAction, DeclineAction, AcknowledgeAction, SendRequestAction {
    override fun acknowledge() {
        viewModel.upgrade()
    }

    override fun viewProfile() {
        viewModel.viewContact()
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
