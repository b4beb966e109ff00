/*
 * Contacted-profile state with access type, membership and reminder flags, all defaulted except
 * membership and id. Each action forwards to one presenter call, with acknowledge upgrading and
 * decline writing a message. The presenter is a constructor property, so it takes part in the data
 * class's equals, hashCode and toString.
 */
package relationship.state

import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType

data class MemberContactedState(
    private val viewModel: ProfileRelationshipPresenter,
    val canRemind: Boolean = false,
    val isRemindActive: Boolean = false,
    val isFilteredOut: Boolean = false,
    val type: AccessType = AccessType.DEFAULT,
    val membershipTag: GlobalMembership,
    override val profileId: String,
    val isSuper: Boolean = false
): RelationshipState2(),
    DeclineAction,
    ViewProfileAction, BlockAction, AcknowledgeAction, CallAction, SendRequestAction {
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
        /**
         * Retry calls the consultant rather than repeating a request.
         */
        fun onRetry() {
            viewModel.callConsultant()
        }

        fun onRemoveState(){
            viewModel.cancel()
        }

        /**
         * Sends the isFilteredOut value this instance was built with.
         */
        fun onFilteredOutChanged(){
            viewModel.remind(isFilteredOut)
        }

}
