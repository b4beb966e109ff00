/*
 * Dagger binding factory that pairs an IDailyRecommendationRepo with a ProfileRepository from the
 * profile package to create a DailyRecommendationUseCase. The repo is typed by the interface, so
 * the use case receives whichever implementation the graph binds to IDailyRecommendationRepo.
 */
package com.zalvara.android.data.models.daily_recommendation;

import javax.inject.Provider;

import injection.BindingFactory;

import profile.ProfileRepository;

public final class DailyRecommendationUseCase_Factory implements BindingFactory<DailyRecommendationUseCase> {
    private final Provider<IDailyRecommendationRepo> repoProvider;

    private final Provider<ProfileRepository> profileRepoProvider;

    public DailyRecommendationUseCase_Factory(Provider<IDailyRecommendationRepo> repoProvider,
            Provider<ProfileRepository> profileRepoProvider) {
        this.repoProvider = repoProvider;
        this.profileRepoProvider = profileRepoProvider;
    }

    @Override
    public DailyRecommendationUseCase get() {
        // Both providers are resolved on every call, and each call returns a new use case.
        return newInstance(repoProvider.get(), profileRepoProvider.get());
    }

    public static DailyRecommendationUseCase_Factory create(Provider<IDailyRecommendationRepo> repoProvider,
            Provider<ProfileRepository> profileRepoProvider) {
        return new DailyRecommendationUseCase_Factory(repoProvider, profileRepoProvider);
    }

    public static DailyRecommendationUseCase newInstance(IDailyRecommendationRepo repo,
            ProfileRepository profileRepo) {
        return new DailyRecommendationUseCase(repo, profileRepo);
    }
}
