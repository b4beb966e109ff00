/*
 * Combines a local and a remote geofence repository behind both interfaces, passing each interface
 * call straight to its source, and builds sync and hit flows on top. Both flows first check
 * canSync and build their request from the stored account metadata. Campaign sync saves the
 * current time only after a successful fetch and throws otherwise, while hit tracking logs and
 * swallows every failure. Campaign identifiers are written and read back through the local
 * repository.
 */
package geofence.repository

import account.GeoLocation
import app.core.FeatureFlags
import app.report.request.BaseRequest
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import timing.TimeHelper
import com.moengage.core.internal.model.FailureTask
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.NetworkResultSuccess
import com.moengage.core.internal.model.SdkInstance
import geofencemodel.Campaign
import geofencemodel.CampaignData
import geofencemodel.CampaignRequest
import geofencemodel.GeofenceHitRequest
import geofencemodel.GeofenceIdentifier
import local.GeofenceLocalRepository
import remote.GeofenceRemoteRepository

class GeofenceRepositoryImpl(
    private val remoteRepository: GeofenceRemoteRepository,
    private val localRepository: GeofenceLocalRepository,
    private val sdkInstance: SdkInstance
) : GeofenceLocalRepository, GeofenceRemoteRepository {

    private val tag = "Geofence_2.1.1_GeofenceRepository"

    override fun isSyncEnabled(): Boolean {
        return localRepository.isSyncEnabled()
    }

    override fun getLastSyncTime(): Long {
        return localRepository.getLastSyncTime()
    }

    override fun getIdentifiers(): List<GeofenceIdentifier> {
        return localRepository.getIdentifiers()
    }

    override fun saveIdentifiers(identifiers: List<GeofenceIdentifier>) {
        localRepository.saveIdentifiers(identifiers)
    }

    override fun saveLastSyncTime(lastSyncTime: Long) {
        localRepository.saveLastSyncTime(lastSyncTime)
    }

    override fun fetchCampaigns(request: CampaignRequest): NetworkResult {
        return remoteRepository.fetchCampaigns(request)
    }

    override fun getConfigKey(): String {
        return localRepository.getConfigKey()
    }

    override fun getAccountMeta(): BaseRequest {
        return localRepository.getAccountMeta()
    }

    override fun sendGeofenceHit(request: GeofenceHitRequest): NetworkResult {
        return remoteRepository.sendGeofenceHit(request)
    }


    /**
     * Fetches the campaigns for the given location from the network and
     * saves the sync time when the request succeeds.
     */
    fun syncCampaignData(lastKnownLocation: GeoLocation): CampaignData {
        // Checked before any network work, so a disabled account or module throws instead of
        // sending a request.
        if (canSync().not()) throw NetworkRequestDisabledException("Account/SDK disabled")

        // fetch campaigns from network
        val networkResult = fetchCampaigns(
            CampaignRequest(getAccountMeta(), lastKnownLocation, FeatureFlags.firstFlag)
        )
        // Used as an expression without an else branch, so these two cases cover every
        // NetworkResult.
        return when (networkResult) {
            is NetworkResultSuccess -> {
                // save new sync time
                saveLastSyncTime(TimeHelper.currentTimeMillis())
                // The sync time was saved only on this path, so a failed call leaves the previous
                // value for getLastSyncTime; the payload is cast to CampaignData and any other
                // type throws.
                return networkResult.data as CampaignData
            }
            is FailureTask -> throw NetworkRequestFailedException("API Sync failed")
        }
    }


    /**
     * Reports a geofence entry or exit without throwing, because the disabled check and the
     * network call share one try block.
     */
    fun trackGeofenceHit(geoId: String, transitionType: String, isEntry: Boolean) {
        try {
            if (!canSync()) throw NetworkRequestDisabledException("Account/SDK disabled")

            val hitRequest = GeofenceHitRequest(
                getAccountMeta(),
                isEntry,
                transitionType,
                geoId,
                getConfigKey()
            )
            sendGeofenceHit(hitRequest)
        } catch (ex: Exception) {
            // Logs at level 1 with the exception, covering both the disabled case and errors while
            // building or sending the request.
            sdkInstance.logger.log(1, ex) {
                """$tag geofenceHit() : """
            }
        }
    }

    fun canSync(): Boolean {
        // All four must be true: the stored sync flag, the app enabled remotely, the geofence
        // module enabled remotely, and geofence enabled in the init config.
        return isSyncEnabled() && sdkInstance.remoteConfig.isAppEnabled && sdkInstance.remoteConfig.moduleStatus.isGeofenceEnabled && sdkInstance.initConfig.geofence.isEnabled
    }

    /**
     * Saves the identifiers of the given campaigns in the local repository.
     */
    fun saveCampaignIdentifiers(campaigns: List<Campaign>) {
        // Keeps only each campaign's id and tag, in campaign order.
        val identifiers = campaigns.map { GeofenceIdentifier(it.campaignId, it.tag) }
        saveIdentifiers(identifiers)
    }

    /**
     * Retrieves the list of campaign IDs currently stored in the local repository.
     *
     * @return List<String> A list of IDs for the currently stored campaigns.
     */
    fun getCampaignIds(): List<String> {
        val campaignIds = getIdentifiers()
        // Early exit for an empty store; the map below would also give an empty list.
        if (campaignIds.isEmpty()) return emptyList()

        return campaignIds.map { geofenceMeta ->
               geofenceMeta.id
        }
    }
}
