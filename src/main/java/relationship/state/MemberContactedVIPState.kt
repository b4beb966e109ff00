/*
 * Contacted state for VIP profiles with no defaults, so every flag must be given. Each action
 * forwards to one presenter call, with showDetails calling the consultant and block opening the
 * WhatsApp chat.
 */
package relationship.state

data class MemberContactedVIPState(
    private val viewModel: ProfileRelationshipPresenter,
    override val profileId: String,
    val isPremiumUser: Boolean,
    private val canRemind: Boolean,
    val isRemindActive: Boolean,
    private val isFilteredOut: Boolean,
): RelationshipState2(), ViewProfileAction, CallAction, AcknowledgeAction, BlockAction, DeclineAction, SendRequestAction, DetailsAction {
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

    fun onRemoveState(){
        viewModel.cancel()
    }

    /**
     * Reads the private isFilteredOut captured when the state was built.
     */
    fun onFilteredOutChanged(){
        viewModel.remind(isFilteredOut)
    }
}
