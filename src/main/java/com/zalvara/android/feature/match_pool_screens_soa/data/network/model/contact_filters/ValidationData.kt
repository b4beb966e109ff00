package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * Validation Data Model
 * Contains contact filter validation rules
 */
data class ValidationData(
    @SerializedName("contact_filter") val contactFilter: ContactFilterValidation
)
