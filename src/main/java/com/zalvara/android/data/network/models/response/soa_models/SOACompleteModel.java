package com.zalvara.android.data.network.models.response.soa_models;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.ProfileMinDetailModel;

import java.util.List;

/** A listing of profiles (discover, search, viewed profiles, intents). */
public class SOACompleteModel {
    /** The listed profiles, in order. */
    @SerializedName("data")
    public List<ProfileMinDetailModel> data;
}
