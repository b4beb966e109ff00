package app.campaign

import app.campaign.model.Campaign
import app.report.request.BaseRequest
import campaigns.DndTime

/**
 * The trigger campaigns' local store as app.rtt.RttRepository uses it: the synced campaigns and the sync's
 * times and ids. Times are epoch milliseconds.
 */
interface RttLocalRepository {
    fun getDeviceInfo(): BaseRequest
    fun getLastSyncTime(): Long
    fun setLastSyncTime(time: Long)
    fun getSyncedCampaignIds(): Set<String>
    fun setCampaignDataTime(time: Long)
    fun setDndTime(dndTime: DndTime)
    fun saveCampaigns(campaigns: List<Campaign>)
    fun deleteExpiredCampaigns(time: Long)
    fun getShownCampaignIds(): Set<String>
    fun setLastShownTime(time: Long)
    fun updateCampaign(campaign: Campaign)
    fun getCampaignsForEvent(eventName: String): List<Campaign>
    fun isSdkEnabled(): Boolean
}
