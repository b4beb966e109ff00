/*
 * Holds the downtime record for one payment mode, decoded from JSON by kotlinx.serialization.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, mode and category are required; absent optional keys decode to null or false.
 */
@Serializable
data class DownTimeMOP(
    val banks : List<Bank>? = null,
    val id : String,
    val mode : String,
    val category: Category,
    @SerialName("downtime_category")
    val downtimeCategory : String? = null,
    val text: String? = null,
    val shouldShowWarning : Boolean = false
)
