/*
 * Turns the raw proposition response into a model, substituting an empty one for unusable
 * responses. No result or error is passed back to the caller.
 */
package com.zalvara.android.feature.ondeck.repository

import proposition.PremiumPropositionModel
import app.payment.stoppage.StoppageProfiles

class PremiumPropositionRepoImpl(
    private val iPremiumPropositionValuesAPI: PremiumPropositionValuesApi
) : PremiumPropositionRepo {

    override suspend fun getPremiumPropositionValues(): PremiumPropositionModel {
        val result = iPremiumPropositionValuesAPI.fetchPremiumPropositionValues()
        if (result.isSuccessful) {
            // Usable means the body has a profile list and a stoppage type that is not the empty
            // string. A null body fails the first test and falls through.
            if (result.body()?.stoppageProfiles?.profiles != null &&
                !result.body()?.stoppageProfiles?.stoppageType.equals("")
            ) {
                return result.body()!!
            }
        }
        // An empty model is the fallback when the response has no usable profiles
        return PremiumPropositionModel(StoppageProfiles("", emptyList()))
    }
}
