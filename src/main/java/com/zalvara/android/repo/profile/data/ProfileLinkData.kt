/*
 * Gson maps the JSON key "profile-link" onto link.
 */
package com.zalvara.android.repo.profile.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileLinkData(
        @SerializedName(value = "profile-link") @Expose val link: String
)
