/*
 * Immutable snapshot of a contacted profile with membership and reminder flags. Each action method
 * forwards to a single presenter call: block opens the WhatsApp chat, decline writes a message,
 * and sendRequest verifies the phone.
 */
package relationship.state

import com.zalvara.android.data.models.relationship.GlobalMembership

data class MemberContactedPremiumState(
    private val viewModel: ProfileRelationshipPresenter,
    val canRemind: Boolean = false,
    val isRemindActive: Boolean = false,
    val membershipTag: GlobalMembership,
    override val profileId: String,
    private val isFilteredOut:Boolean = false,
    val isSuper: Boolean = false
): RelationshipState2(), ViewProfileAction, CallAction, BlockAction, DeclineAction, SendRequestAction {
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

    fun onSuper(){
        viewModel.callConsultant()
    }

    fun onRemoveState(){
        viewModel.cancel()
    }

    /**
     * Passes the flag fixed at construction, so a changed value needs a new copy of the state.
     */
    fun onFilteredOutChanged(){
        viewModel.remind(isFilteredOut)
    }
}
