package app.onboarding.api

import com.zalvara.android.repo.onboarding.ResponseData

/**
 * The onboarding settings of the logged-in member; null when they could not be loaded.
 */
interface OnboardingRepository {
    suspend fun fetchOnboardingData(): ResponseData?
}
