package com.zalvara.android.data.network.models.privacyPhoneSetting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone privacy layer of the member's settings (stored as JSON in the settings info): whether
 * the layer is disabled, and its choices.
 */
public class PrivacyPhoneSettingsLayer {

    @SerializedName("disabled")
    private Boolean disabled;

    @SerializedName("list")
    private List<ListData> list = new ArrayList<>();

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /** Never null: a layer read without choices has an empty list. */
    public List<ListData> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }
}
