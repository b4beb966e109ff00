// Stand-in for MoEngage's CampaignPayload (the MoEngage SDK is served by no registry here): an in-app campaign as the SDK receives it,
// by its id, name and tracking context.
package com.moengage.inapp.internal.model;

import com.moengage.inapp.model.CampaignContext;

public class CampaignPayload {
    private final String campaignId;
    private final String campaignName;
    private final CampaignContext campaignContext;

    public CampaignPayload(String campaignId, String campaignName, CampaignContext campaignContext) {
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
