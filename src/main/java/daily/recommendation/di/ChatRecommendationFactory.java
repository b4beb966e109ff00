/*
 * Dagger-style factory that gets an EligibilityRule from
 * DailyRecommendationModule.provideAlneLixOnBoardingEligibility, fed with an AlneLixEligibility
 * from a provider. The module object is held and reused, while the eligibility value is fetched on
 * each get and passed through provideInstance. Whether results repeat depends on the module
 * method.
 */
package daily.recommendation.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import feature.alnelix.EligibilityRule;
import feature.alnelix.AlneLixEligibility;

/**
 * This class provides the EligibilityRule from the module.
 */
public final class ChatRecommendationFactory implements Factory<EligibilityRule> {

    private final DailyRecommendationModule module;

    private final Provider<AlneLixEligibility> apiProvider;

    /**
     * Keeps the module as given and the provider unresolved until get.
     */
    public ChatRecommendationFactory(DailyRecommendationModule module,
                                     Provider<AlneLixEligibility> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ChatRecommendationFactory create(DailyRecommendationModule module,
                                                   Provider<AlneLixEligibility> apiProvider) {
        return new ChatRecommendationFactory(module, apiProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module method returns null.
     * Otherwise it passes the rule back unchanged.
     */
    public static EligibilityRule provideInstance(DailyRecommendationModule module,
                                                  AlneLixEligibility apiProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.provideAlneLixOnBoardingEligibility(apiProvider));
    }

    /**
     * Looks up the eligibility value from the provider on every call and reuses the stored module.
     */
    @Override
    public EligibilityRule get() {
        return provideInstance(module, apiProvider.get());
    }
}
