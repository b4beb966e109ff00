package com.zalvara.android.data.network.soa_api.preference.request.photo_privacy;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the privacy preference update (ZalvaraNetworkManager.updatePhonePrivacy):
 * {"privacy": {...}}.
 */
public class BodyGarveVel {

    @SerializedName("privacy")
    private final Privacy privacy;

    public BodyGarveVel(Privacy privacy) {
        this.privacy = privacy;
    }

    public Privacy getPrivacy() {
        return privacy;
    }
}
