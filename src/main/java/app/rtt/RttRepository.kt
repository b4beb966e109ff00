/*
 * Coordinates event-triggered campaigns between a remote API and a local store, reaching both
 * through Kotlin interface delegation. A sync sends device info, the last sync time and the known
 * campaign ids. It then stores the returned delays, campaigns and sync time, prunes expired
 * campaigns and refreshes the shared id cache. For an incoming event, getCampaignToShow picks the
 * first stored campaign that passes the evaluator and its trigger condition, and markCampaignShown
 * then records the display. Network calls are refused while isFeatureEnabled is false.
 */
package app.rtt

import app.analytics.events.EventJsonUtils
import app.analytics.events.JsonUtils
import app.campaign.RttLocalRepository
import app.sync2.SyncRequest
import app.sync2.UisData
import app.sync2.UisRequest
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import app.campaign.model.Campaign
import campaigns.SyncData
import com.moengage.core.internal.model.FailureTask
import com.moengage.core.internal.model.NetworkResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.evaluator.ConditionEvaluator
import core.InAppEvent
import evaluation.CampaignEvaluator
import org.json.JSONException
import rtt.sync.CampaignApi
import timing.TimeHelper
import java.util.TimeZone

/**
 * Unqualified calls such as getDeviceInfo or saveCampaigns resolve to one of the two delegates,
 * while markCampaignShown names localRepository explicitly.
 */
internal class RttRepository(
    private val remoteRepository: CampaignApi,
    private val localRepository: RttLocalRepository,
    private val cache: CampaignIdStore,
    private val sdkInstance: SdkInstance
) : CampaignApi by remoteRepository, RttLocalRepository by localRepository {

    private val logTag = "RTT_2.1.1_RttRepository"

    @Throws(NetworkRequestDisabledException::class, NetworkRequestFailedException::class, JSONException::class)
    fun syncCampaigns() {
        // Checked before any request, so a disabled account or SDK costs no network call; callers
        // must catch the exception.
        if (!isFeatureEnabled()) throw NetworkRequestDisabledException("Account/SDK disabled.")
        sdkInstance.logger.log { "$logTag syncCampaigns() : Will sync campaigns" }

        // Setup Request Params ...
        val baseRequest = getDeviceInfo()
        val lastSyncTime = getLastSyncTime()
        val syncedCampaignIds = getSyncedCampaignIds()
        val zone = TimeZone.getDefault().id

        when (val result = fetchSyncCampaigns(SyncRequest(baseRequest, syncedCampaignIds, lastSyncTime, zone))) {
            is NetworkResultSuccess -> {
                val syncData: SyncData = result.data as SyncData
                setCampaignDataTime(syncData.minimumDelayAcrossCampaigns)
                setDndTime(syncData.dndTime)
                // This timestamp is what getCampaignToShow later passes to the campaign evaluator.
                setLastSyncTime(TimeHelper.currentTimeMillis())

                saveCampaigns(syncData.campaigns) /* Save synced campaigns ... */

                // Delete expired campaigns ...
                deleteExpiredCampaigns(TimeHelper.currentTimeMillis())

                // Read after saving and pruning, so the cache matches the store's final state for
                // this sync.
                cache.campaignIds = getShownCampaignIds()
                sdkInstance.logger.log { "$logTag syncCampaigns() : Trigger Events: ${getCache().campaignIds}" }
            }
            is FailureTask -> {
                sdkInstance.logger.log { "$logTag syncCampaigns() : Sync Failed." }
                // No stored values change on failure, so the next sync sends the same last sync
                // time and campaign ids.
                throw NetworkRequestFailedException("Sync API failed.")
            }
        }
    }

    fun getCache(): CampaignIdStore {
        return cache
    }

    /**
     * Example: a campaign with showCount 2 shown at time T ends with showCount 3 and lastShowTime
     * T, and the store's global last shown time also becomes T.
     */
    fun markCampaignShown(campaign: Campaign, showTime: Long) {
        localRepository.setLastShownTime(showTime)
        campaign.counter.lastShowTime = showTime /* Last Shown Time ... */
        campaign.counter.showCount += 1L /* Campaign Show Count ... */
        updateCampaign(campaign) /* Update campaign after setting Last Shown Time and Shown count... */
    }

    @Throws(NetworkRequestDisabledException::class, JSONException::class)
    fun getUisDataForCampaign(campaign: Campaign, event: InAppEvent): UisData? {
        if (!isFeatureEnabled()) throw NetworkRequestDisabledException("Account/SDK disabled.")

        // Make Network Request
        val baseRequest = getDeviceInfo()
        val campaignId = campaign.campaignId
        val dataPoint = EventJsonUtils.withEventAction(event.name, event.attributes)
        val zone = TimeZone.getDefault().id
        // Unlike syncCampaigns, a failed request yields null instead of an exception.
        return when (val result = fetchUserInSegment(UisRequest(baseRequest, campaignId, dataPoint, zone))) {
            is NetworkResultSuccess -> {
                result.data as UisData
            }
            is FailureTask -> {
                null
            }
        }
    }

    fun getCampaignToShow(event: InAppEvent): Campaign? {
        try {
            val eligibleCampaigns = getCampaignsForEvent(event.name) /* Get Campaigns for Event ... */
            if (eligibleCampaigns.isEmpty()) return null
            sdkInstance.logger.log { "$logTag getCampaignToShow() : Campaigns for event : $eligibleCampaigns" }

            val factory = CampaignEvaluator(sdkInstance.logger)
            val lastSyncTime = getLastSyncTime()
            // Read once, so every campaign is judged against the same instant.
            val now = TimeHelper.currentTimeMillis()
            for (campaign in eligibleCampaigns) {
                if (!factory.isEligible(campaign, lastSyncTime, now)) {
                    continue
                }

                // Condition Check ...
                if (isConditionSatisfied(event, campaign)) {
                    // List order from getCampaignsForEvent decides priority: the first campaign
                    // passing both checks wins, and later ones are not examined.
                    return campaign
                }
            }
            sdkInstance.logger.log { "$logTag getCampaignToShow() : Did not find a suitable campaign." }
        } catch (e: Exception) {
            // Any exception in the search is logged, and the method then returns null.
            sdkInstance.logger.log(1, e) { "$logTag getCampaignToShow() : " }
        }
        return null
    }

    private fun isConditionSatisfied(event: InAppEvent, campaign: Campaign) : Boolean {
        // The try covers one campaign only, so a condition that fails to evaluate excludes just
        // that campaign and the loop goes on.
        try {
            val attributes = JsonUtils.toJsonObject(event.attributes)
            sdkInstance.logger.log { "$logTag hasConditionSatisfied() : condition: ${campaign.trigger.condition} \n attributes: $attributes" }
            return ConditionEvaluator(campaign.trigger.condition, attributes).evaluate()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$logTag hasConditionSatisfied() : " }
            return false
        }
    }

    fun isFeatureEnabled(): Boolean {
        // All three checks must be true, and evaluation stops at the first false one.
        return sdkInstance.remoteConfig.isRttEnabled
                && sdkInstance.remoteConfig.account.isEnabled
                && isSdkEnabled()
    }
}
