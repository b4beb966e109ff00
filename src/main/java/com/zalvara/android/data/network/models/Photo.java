package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One photo of a listed profile (ProfileMinDetailModel's photo details): the host (domainName) and
 * the path of each size, its status ("Y" when active) and whether it is the profile photo.
 */
public class Photo {
    @SerializedName("domain_name") public String domainName;
    @SerializedName("status") public String status;
    @SerializedName("profile_photo") public boolean profilePhoto;
    @SerializedName("small") public String small;
    @SerializedName("webp_small") public String webp_small;
    @SerializedName("medium") public String medium;
    @SerializedName("recommended_profile_medium_image") public String recommendedProfileMediumImage;
    @SerializedName("semilarge") public String semilarge;
    @SerializedName("large") public String large;
    @SerializedName("webp_large") public String webP_large;
    @SerializedName("250x310") public String size250x310;
}
