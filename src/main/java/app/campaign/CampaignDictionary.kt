package app.campaign

import javax.inject.Inject
import javax.inject.Singleton
import ui.events.model.CampaignInfo

/** The in-app campaign that became available last, kept for the screens that act on it. */
@Singleton
class CampaignDictionary @Inject constructor() {
    @Volatile
    private var campaignInfo: CampaignInfo? = null

    fun add(campaign: CampaignInfo) {
        campaignInfo = campaign
    }

    fun getCampaignInfo(): CampaignInfo? = campaignInfo
}
