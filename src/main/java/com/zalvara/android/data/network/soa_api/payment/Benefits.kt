package com.zalvara.android.data.network.soa_api.payment

/** A plan's benefit: the same class as the payments module's api_response.Benefits, under the name the plans page imports. */
typealias Benefits = com.zalvara.payments.data.api.model.api_response.Benefits
