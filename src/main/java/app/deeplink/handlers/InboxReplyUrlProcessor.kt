/*
 * Decides what an inbox reply link with a profileid does, based on the member's account state in
 * AccountRepository. Non-premium members who are not logged in get the payment screen, which
 * carries the evt_ref and evt_loc query values. Everyone else falls through to the verification
 * check.
 */
package app.deeplink.handlers

import app.account.AccountRepository
import app.params.UrlParser
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import com.zalvara.kmm.members.data.member.repository.MembershipType
import deeplink.action.DeepLinkAction
import deeplink.action.OpenPaymentScreen
import deeplink.action.ResetDeepLinkAction
import deeplink.action.SelectSubTabBasic

class InboxReplyUrlProcessor (private val memberRepository: AccountRepository) : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        return if(url.contains("profileid") && url.contains("/inbox/messages/reply") ) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()

        // Premium members skip straight to the verification check below, even when they are not
        // logged in.
        if(memberRepository.getMembershipType() == MembershipType.PREMIUM) {
            // Premium members never get the payment screen
        } else if(!memberRepository.isLoggedIn()) {
            val dto = UrlParser.parse(requestDTO.url)
            val evt_ref = dto.queryParams["evt_ref"]
            val evt_loc = dto.queryParams["evt_loc"]
            interactions.add(OpenPaymentScreen(eventRef = evt_ref, eventLocation = evt_loc))
            // The early return keeps the verification actions out of this response.
            return ViewInteractionProcessor.ResponseDTO(interactions)
        }

        // Unverified members land on the inbox sub-tab, and verified ones get a reset action
        // instead.
        if(!memberRepository.isVerified()){
            interactions.add( SelectSubTabBasic(SubTabMapping.INBOX))
        } else {
            interactions.add(ResetDeepLinkAction)
        }
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
