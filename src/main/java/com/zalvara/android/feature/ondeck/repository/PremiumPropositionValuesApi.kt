/*
 * Exposes the raw HTTP response for premium proposition values.
 */
package com.zalvara.android.feature.ondeck.repository

import proposition.PremiumPropositionModel
import retrofit2.Response

interface PremiumPropositionValuesApi {

    suspend fun fetchPremiumPropositionValues(): Response<PremiumPropositionModel>
}
