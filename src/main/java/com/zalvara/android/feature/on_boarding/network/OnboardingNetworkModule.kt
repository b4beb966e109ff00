/*
 * Binds OnboardingSearchRepo to OnboardingSearchRepoImpl, so every injection point that asks for
 * the interface receives the implementation.
 */
package com.zalvara.android.feature.on_boarding.network

import dagger.Module
import dagger.Provides

/** The onboarding search's network source. */
@Module
object OnboardingNetworkModule {

    @Provides
    fun provideOnboardingSearchRepo(repo: OnboardingSearchRepoImpl): OnboardingSearchRepo = repo
}
