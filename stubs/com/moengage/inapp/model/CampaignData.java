// Stand-in for MoEngage's CampaignData (the MoEngage SDK is served by no registry here): an in-app campaign as the app's listeners see it,
// by its id, name and tracking context.
package com.moengage.inapp.model;

public class CampaignData {
    private final String campaignId;
    private final String campaignName;
    private final CampaignContext campaignContext;

    public CampaignData(String campaignId, String campaignName, CampaignContext campaignContext) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.campaignContext = campaignContext;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public CampaignContext getCampaignContext() {
        return campaignContext;
    }
}
