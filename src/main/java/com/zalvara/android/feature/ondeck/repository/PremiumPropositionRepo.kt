/*
 * Provides premium proposition values to callers in a coroutine.
 */
package com.zalvara.android.feature.ondeck.repository

import proposition.PremiumPropositionModel

interface PremiumPropositionRepo {

    suspend fun getPremiumPropositionValues() : PremiumPropositionModel
}
