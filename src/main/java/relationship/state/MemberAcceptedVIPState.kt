/*
 * State for a member who accepted, carrying the access type and premium flag. Each action override
 * forwards to exactly one presenter call, and the names do not match. For example, block() calls
 * openWhatsappChat(), decline() calls writeMessage() and contactProfile() calls decline(). Because
 * the presenter is a constructor property, it also takes part in the data-class equality.
 */
package relationship.state

import com.zalvara.android.feature.relationship.AccessType

data class MemberAcceptedVIPState(private val viewModel: ProfileRelationshipPresenter,
                                                 val accessType: AccessType, override val profileId: String, val isPremiumUser: Boolean) :
    RelationshipState2(), DetailsAction, DeclineAction, ViewProfileAction, BlockAction, CallAction, SendRequestAction, ContactAction, AcknowledgeAction {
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

    override fun showDetails() {
        viewModel.callConsultant()
    }

    override fun sendRequest() {
        viewModel.verifyPhone()
    }

    override fun contactProfile() {
        viewModel.decline()
    }
}
