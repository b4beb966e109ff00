/*
 * Backs the bulk interest flow. It collects chosen profile IDs, sends them in one multi-connect
 * request keyed by the next page key, and builds avatar rows plus a total count for the
 * bulk_interest profile type. addSelectedProfile fills an in-memory set that sendAllConnects later
 * reads, so selections must be added before sending.
 */
package app.valtevia

import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostMultipleBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status
import app.inject.providers.ProfileDetailRepo
import app.inject.providers.ProfilePagingState
import javax.inject.Inject

/**
 * Implementation of MelbeLixRepository that handles bulk interest operations.
 */
class MelbeLixRepo @Inject constructor(
   private val profileDetailRepo: ProfileDetailRepo,
   private val preferenceHelper: IPreferenceHelper,
   private val requestAPI: RequestAPI,
   private val pageRepo: ProfilePagingState,
) : MelbeLixRepository {

    private val TAG = "MelbeLixRepo"
    // Profile IDs selected for sending connects
    private val selectedProfileIds = mutableSetOf<String>()

    /**
     * Builds the fixed metadata attached to every connect request. The location and referrer
     * fields all carry the same resurface value, and the platform comes from AppConstants.
     */
    private fun metadataCreator(): Metadata {
        val metadata = Metadata()

        metadata.se = ""
        metadata.entryPoint = "direct"
        metadata.evtLoc = "resurface_new"
        metadata.eventLoc = "resurface_new"
        metadata.evtRef = "resurface_new"
        metadata.eventReferrer = "resurface_new"

        metadata.actionSource = "searchresult"
        metadata.platform = AppConstants.OS

        return metadata
    }

    private fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.bulk_interest
    }

    /**
     * Wraps the IDs in a non-reverse CONNECT payload sourced from the logged-in member, with an
     * empty sendTo list. It posts this with the metadata and message through saveMultipleRequest
     * under the same member login.
     */
    private suspend fun sendConnects(key: String, ids: List<String>, metaData: Metadata, message: String) {
        val memberLogin = preferenceHelper.getMemberLogin()
        val data = RelationshipPostMultipleData(
            isReverse = false,
            sendTo = emptyList(),
            source = memberLogin,
            requestType = RequestType.CONNECT,
            key = key,
            connectionTo = ids
        )

        val messageBody = Message(message)

        val body = PostMultipleBody(data, metaData, messageBody)

        val response = requestAPI.saveMultipleRequest(memberLogin, body)
        if (response.status == Status.SUCCESS) {
            // The result is not acted upon
        }
    }

    override suspend fun sendAllConnects(message: String) {
        val pagingData = pageRepo.getNextPagingData(getProfileType())
        // If there is no paging data or its pageKey is null, the method returns without sending
        // anything.
        val key = pagingData?.pageKey.takeIf { it != null } ?: return

        // Copies the set into a list; the IDs stay in the set after sending.
        val connectionTo = selectedProfileIds.toList() // Use selected profile IDs
        val metaData = metadataCreator()

        sendConnects(key, connectionTo, metaData, message)
    }

    override suspend fun getAvatarUrlsForAllProfiles(): AvatarStats {
        val ids = profileDetailRepo.fetchProfileIds(getProfileType())

        val profiles = profileDetailRepo.fetchProfilesByIds(ids)

        val avatars = profiles.map { profile ->
            val url = profile.smallImage.takeIf { !it.isNullOrEmpty() } ?: ""
            Pair(url, profile.photoStatus)
        }
       // The total comes from the paging state, given the profile type and the number of fetched
       // IDs.
       val totalCount =  pageRepo.getTotalCount(getProfileType(),ids.size)

        return AvatarStats(
            avatars = avatars,
            totalCount = totalCount
        )
    }


    /**
     * Because the selection is a set, adding the same ID twice keeps one entry.
     */
    override fun addSelectedProfile(profileId: String) {
        selectedProfileIds.add(profileId)
    }
}
