package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** A consultation request for a product: the JSON keys are "type" and "product_code". */
data class RequestConsultationAPIRequest(
    @SerializedName("type") val productType: String,
    @SerializedName("product_code") val productCode: String,
)
