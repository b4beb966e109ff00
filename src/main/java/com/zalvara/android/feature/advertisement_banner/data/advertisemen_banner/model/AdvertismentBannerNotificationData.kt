package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AdvertismentBannerNotificationData(
    @SerializedName("link")
    val link: String
    , @SerializedName("brand")
    val brand: String
    , @SerializedName("type")
    val type: String = ""
    , @SerializedName("campaign")
    val campaign: String
    , @SerializedName("native_link")
    val nativeLink: String?,
    @SerializedName("redirection_approval_title")
    val redirectionApprovalTitle: String?,
    @SerializedName("redirection_approval_message")
    val redirectionApprovalMessage: String?
){
    companion object {
        fun parse(objMap: Map<String, String>, screenName: ScreenName): AdvertisementBannerContent {

            val gson = Gson()
            // Round-tripping the map through JSON lets Gson bind the string keys to fields by
            // their @SerializedName names.
            val data = gson.fromJson(
                gson.toJson(objMap),
                AdvertismentBannerNotificationData::class.java
            )

            // The notification carries no image, so image is always empty here; the brand is the
            // third party's name. screenName comes from the caller, not the map, and an unknown
            // type string becomes EXTERNAL_LINK.
            return AdvertisementBannerContent(
                image = "",
                link = data.link,
                thirdPartyName = data.brand,
                screenName = screenName,
                campaign = data.campaign,
                type = Type.getType(data.type),
                nativeLink = data.nativeLink ?: "",
                redirectionApprovalTitle = data.redirectionApprovalTitle ?: "",
                redirectionApprovalMessage = data.redirectionApprovalMessage ?: ""
            )
        }
    }
}
