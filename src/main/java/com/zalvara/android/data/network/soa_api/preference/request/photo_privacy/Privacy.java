package com.zalvara.android.data.network.soa_api.preference.request.photo_privacy;

import com.google.gson.annotations.SerializedName;

/**
 * The privacy preference a member changes: who may see the member's phone number (the value of
 * the chosen phone privacy option).
 */
public class Privacy {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
