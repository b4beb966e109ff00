/*
 * Opens a profile, or a browsable set of profiles, for URLs that carry profileid. It reads the
 * query and returns nothing for a blank id. An id that equals the repository's pending action goes
 * to profile editing; any other id has the listing parameters packed into one OpenProfileOrMatches
 * action.
 */
package app.deeplink.handlers

import app.account.AccountRepository
import app.params.UrlParser
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenProfileOrMatches
import deeplink.action.OpenScreenBasic

class ProfileUrlDefaultProcessor(private val memberRepository: AccountRepository
) : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // Any URL containing profileid matches, which also covers daily-recommendation,
        // inbox-reply and search links.
        return if(requestDTO.url.contains("profileid")) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()

        val dto = UrlParser.parse(requestDTO.url)
        val queryParams = dto.queryParams
        val profileId = queryParams["profileid"]

        if(profileId.isNullOrBlank())
            // This covers a "profileid" found only in the path and a "profileid=" with no value;
            // the response is then empty.
            return ViewInteractionProcessor.ResponseDTO(interactions)


        // A profile id equal to the repository's pending-action id opens profile editing
        val pendingActionProfileId = memberRepository.getPendingAction()
        if(profileId.equals(pendingActionProfileId, ignoreCase = true)) {
            interactions.add( OpenScreenBasic(ScreenNameMapping.EditProfile) )
            return ViewInteractionProcessor.ResponseDTO(interactions)
        }

        // More profiles
        val atact = queryParams["atact"]
        val sortBy = queryParams["sort_type"]
        val setProfilesBack = queryParams["set_profiles_back"]
        // This flag is taken from the URL path, not from the query.
        val isFromShortlist = requestDTO.url.contains("index/pre-profile")
        // "A1|B2|C3" becomes ["A1","B2","C3"]. An absent value stays null, and an empty value
        // gives [""].
        val setProfiles = queryParams["set_profiles"]?.split("|")

        interactions.add(
            OpenProfileOrMatches(
                action = atact,
                backNav = setProfilesBack,
                sortType = sortBy,
                isShortlistProfiles = isFromShortlist,
                profileIds = setProfiles,
                selectedProfileId = profileId
            )
        )
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }

}
