/*
 * Dagger-style factory that gets an IDailyRecommendationRepo from
 * DailyRecommendationModule.provideDailyRecommendationRepo, given a DRRepo from a provider. The
 * module is held directly, while the DRRepo is fetched on each get and passed on by
 * provideInstance. Whether a new repo is returned each time depends on the module method.
 */
package daily.recommendation.di;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.data.models.daily_recommendation.IDailyRecommendationRepo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class creates the Daily recommendation repo
 */
public final class RecommendationRepoFactory implements Factory<IDailyRecommendationRepo> {
    private final DailyRecommendationModule module;

    private final Provider<DRRepo> repoProvider;

    /**
     * Stores both arguments as they are, without calling the provider, so construction creates no
     * DRRepo.
     */
    public RecommendationRepoFactory(DailyRecommendationModule module,
                                     Provider<DRRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    public static RecommendationRepoFactory create(DailyRecommendationModule module,
                                                   Provider<DRRepo> repoProvider) {
        return new RecommendationRepoFactory(module, repoProvider);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw NullPointerException.
     * Otherwise the interface value is returned as the module built it.
     */
    public static IDailyRecommendationRepo provideInstance(DailyRecommendationModule module,
                                                           DRRepo repoProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.provideDailyRecommendationRepo(repoProvider));
    }

    /**
     * Calls the DRRepo provider once per get, then delegates to the same module.
     */
    @Override
    public IDailyRecommendationRepo get() {
        return provideInstance(module, repoProvider.get());
    }
}
