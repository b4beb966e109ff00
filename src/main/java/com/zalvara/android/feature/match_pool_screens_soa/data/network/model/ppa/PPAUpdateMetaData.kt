/*
 * Metadata paired with PPAUpdateData in PartnerPreferencesUpdate, carrying the page_source string.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PPAUpdateMetaData(
    @SerializedName("page_source")
    var pageSource: String
)
