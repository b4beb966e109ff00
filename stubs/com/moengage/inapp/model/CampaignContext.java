// Stand-in for MoEngage's in-app CampaignContext (the MoEngage SDK is served by no registry here):
// the attributes a campaign carries for tracking.
package com.moengage.inapp.model;

import java.util.Collections;
import java.util.Map;

public class CampaignContext {
    private final Map<String, Object> attributes;

    public CampaignContext(Map<String, Object> attributes) {
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
