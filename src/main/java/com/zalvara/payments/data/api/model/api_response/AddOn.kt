/*
 * Describes one serializable add-on with text fields and integer amount, discount and gst values.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the description is bound to a different JSON key, after_selection_desc.
 */
@Serializable
data class AddOn(
    val name: String,
    @SerialName("after_selection_desc")  val description: String,
    val duration: String,
    val amount: Int,
    val discount: Int,
    val gst: Int
)
