// Stand-in for MoEngage's Properties (the MoEngage SDK is served by no registry here): the
// attributes of a tracked event, kept in order.
package com.moengage.core;

import com.moengage.inapp.model.CampaignContext;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    /** The attributes that name an in-app campaign, with its context's. */
    public Properties addCampaignAttributes(String campaignId, String campaignName, CampaignContext campaignContext) {
        addAttribute("campaign_id", campaignId);
        addAttribute("campaign_name", campaignName);
        if (campaignContext != null) {
            attributes.putAll(campaignContext.getAttributes());
        }
        return this;
    }

    /** The attributes every in-app event carries: the time it was tracked. */
    public Properties addDefaultAttributes() {
        return addAttribute("timestamp", System.currentTimeMillis());
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
