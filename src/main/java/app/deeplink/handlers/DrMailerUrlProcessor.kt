/*
 * Handles daily-recommendation links that came from the mailer. When the query carries
 * from=drmailer and a non-blank profileid, it selects the daily recommendations sub-tab for that
 * profile; otherwise it returns an empty action list.
 */
package app.deeplink.handlers

import app.account.AccountRepository
import app.params.UrlParser
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabDailyDR
import deeplink.action.DeepLinkAction

class DrMailerUrlProcessor (private val memberRepository: AccountRepository) : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        return if(url.contains("profileid") && url.contains("daily-recommendations") ) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()

        val dto = UrlParser.parse(requestDTO.url)
        val queryParams = dto.queryParams
        val profileId = queryParams["profileid"]
        val source = queryParams["from"]


        // The source check is exact and case-sensitive. "?profileid=X9&from=drmailer" yields
        // SelectSubTabDailyDR("X9"), while from=DrMailer, or profileid= with no value, yields no
        // action.
        if(source == "drmailer" && !profileId.isNullOrBlank()){
            interactions.add( SelectSubTabDailyDR(profileId))
        }
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
