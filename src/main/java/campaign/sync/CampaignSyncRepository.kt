/*
 * Combines the local and remote campaign repositories by delegation and runs one sync. The sync
 * checks feature gating, then builds a request with the stored last sync time and fetches
 * campaigns. On success it records a new sync time before returning the data. Failures surface as
 * exceptions, not as a result value.
 */
package campaign.sync

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import app.inbox.remote.CampaignRepository
import com.moengage.core.internal.model.FailureTask
import com.moengage.core.internal.model.NetworkResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.TimeUtils
import com.moengage.pushamp.internal.model.CampaignData
import com.moengage.pushamp.internal.model.CampaignRequest
import org.json.JSONException

internal class CampaignSyncRepository(
    private val localRepository: CampaignLocalRepository,
    private val remoteRepository: CampaignRepository,
    private val sdkInstance: SdkInstance,
) : CampaignLocalRepository by localRepository,
    CampaignRepository by remoteRepository {

    @Throws(NetworkRequestDisabledException::class, NetworkRequestFailedException::class, JSONException::class)
    fun syncCampaignData(fromAppOpen: Boolean): CampaignData {
        if (!isFeatureEnabled()) {
            throw NetworkRequestDisabledException("Account/SDK/Feature disabled.")
        }
        // Sends the previously stored sync time and whether the call came from app open.
        val syncData = CampaignRequest(getBaseRequest(), lastSyncTime = getLastSyncTime(), appOpen = fromAppOpen)

        return when (val apiResult = fetchCampaigns(syncData)) {
            is NetworkResultSuccess -> {
                // The time is saved only on success, so after a failed fetch the next request
                // reuses the earlier timestamp.
                val updatedSyncTime = TimeUtils.currentMillis()
                storeLastSyncTime(updatedSyncTime)
                apiResult.data as CampaignData
            }
            is FailureTask -> {
                throw NetworkRequestFailedException("API Sync Failed")
            }
        }
    }

    fun isFeatureEnabled(): Boolean {
        // All three must hold: isModuleEnabled from a delegated repository, app enabled, and
        // push-amp enabled in the remote config.
        return (isModuleEnabled() && sdkInstance.remoteConfig.isAppEnabled &&
                sdkInstance.remoteConfig.moduleStatus.isPushAmpEnabled)
    }
}
