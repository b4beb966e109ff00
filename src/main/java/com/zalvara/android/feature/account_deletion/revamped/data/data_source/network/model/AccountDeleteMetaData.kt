/*
 * Tags requests with a page name that defaults to privacy-settings and is written under the key
 * page_name.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

import com.google.gson.annotations.SerializedName

data class AccountDeleteMetaData(
    @SerializedName("page_name") val pageName: String = "privacy-settings",
)
