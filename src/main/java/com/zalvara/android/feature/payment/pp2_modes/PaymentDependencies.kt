package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Provides the experiment buckets used by the payment flow.
 */
interface PaymentDependencies {
    val primaryBucket: ExperimentBucket
    val secondaryBucket: ExperimentBucket
}
