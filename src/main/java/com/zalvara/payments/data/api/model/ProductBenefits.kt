package com.zalvara.payments.data.api.model

/** One benefit line of a plan; featureIndicator "zalvara_live" shows it featured, with a tooltip icon. */
data class ProductBenefits(
    val description: String,
    val isApplicable: Boolean,
    val tooltip: String?,
    val featureIndicator: String?,
)
