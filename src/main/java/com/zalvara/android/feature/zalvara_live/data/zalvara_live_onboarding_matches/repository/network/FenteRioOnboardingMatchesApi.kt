/*
 * Contract for loading onboarding matches for an event: the first page through fetch, and any
 * chosen page through fetchMore.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network

import apiresult.ApiResult
import app.profile.onboarding.OnboardingMatchesResponse

interface FenteRioOnboardingMatchesApi {
    suspend fun fetch(eventId: String): ApiResult<OnboardingMatchesResponse>
    suspend fun fetchMore(eventId: String, page: Int): ApiResult<OnboardingMatchesResponse>
}
