/*
 * Holds one benefit entry decoded from JSON; description, applicable, tooltip and new_badge are
 * required, while the other fields default to null when their key is absent.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Benefits(
    val description: String,
    val icon: String? = null,
    val applicable: Boolean,
    val tooltip: String,
    val new_badge: Boolean,
    val message: String? = null,
    val is_exclusive: String? = null,
    @SerialName("feature_indicator")
    val featureIndicator: String? = null
)
