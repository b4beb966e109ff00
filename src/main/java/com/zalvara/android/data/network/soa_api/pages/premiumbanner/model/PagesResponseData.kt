/*
 * Maps one banner entry from JSON, with each key bound to its property by @SerializedName. The
 * four sections start as empty objects, so an answer that leaves a section out still gives a
 * non-null section. That section's own fields then stay null. Callers can read into a section
 * without checking the section, but must check each value.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.dashboard.response.Photo

/**
 * One member of the premium banners: why they are on a banner (banner details), who they are
 * (account and basic details) and their photos.
 */
class PagesResponseData {
    @SerializedName("banner_details")
    var bannerDetails: BannerDetails = BannerDetails()

    @SerializedName("account")
    var account: Account = Account()

    @SerializedName("basic")
    var basic: Basic = Basic()

    @SerializedName("photo_details")
    var photoDetails: PhotoDetails = PhotoDetails()

    /**
     * Each nested section holds only nullable strings (PhotoDetails also has its list), and they
     * default to null, so a key absent inside a section reads as null.
     */
    class BannerDetails {
        @SerializedName("banner_type")
        var bannerType: String? = null

        @SerializedName("action_date_uts")
        var actionDateUts: String? = null

        @SerializedName("contact_partial")
        var contactPartial: String? = null
    }

    class Account {
        @SerializedName("memberlogin")
        var memberlogin: String? = null
    }

    class Basic {
        @SerializedName("username")
        var username: String? = null

        @SerializedName("display_name")
        var displayName: String? = null

        @SerializedName("first_name")
        var firstName: String? = null

        @SerializedName("last_name")
        var lastName: String? = null

        @SerializedName("gender")
        var gender: String? = null
    }

    class PhotoDetails {
        @SerializedName("status")
        var status: String? = null

        /**
         * The list starts empty, so an answer with no photos key gives an empty list, not null.
         */
        @SerializedName("photos")
        var photos: MutableList<Photo> = mutableListOf()
    }
}
