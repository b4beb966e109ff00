/*
 * Wraps a ConsumptionData under a single data property, and kotlinx.serialization can encode and
 * decode it in that shape.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PPVisitRequestModel(val data : ConsumptionData)
