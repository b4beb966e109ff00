package evaluation

import app.campaign.model.Campaign
import com.moengage.core.internal.logger.Logger

/**
 * Whether a synced trigger campaign may show now (epoch ms): it is active and not expired, has shown fewer than
 * its most times, waited its least delay since it last showed, and the last sync is recent enough unless the
 * campaign may show offline.
 */
class CampaignEvaluator(private val logger: Logger) {

    fun isEligible(campaign: Campaign, lastSyncTime: Long, now: Long): Boolean {
        val delay = campaign.delay
        val counter = campaign.counter
        val eligible = campaign.status == "active" &&
            campaign.expiryTime > now &&
            counter.showCount < delay.maxCount &&
            counter.lastShowTime + delay.minimumDelay <= now &&
            (delay.shouldShowOffline || lastSyncTime + delay.maxSyncDelayTime >= now)
        logger.log { "RTT_CampaignEvaluator isEligible() : ${campaign.campaignId} $eligible" }
        return eligible
    }
}
