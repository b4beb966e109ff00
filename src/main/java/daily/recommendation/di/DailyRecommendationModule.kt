package daily.recommendation.di

import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.IDailyRecommendationRepo
import com.zalvara.android.data.network.soa_api.dr.DRServiceApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import feature.alnelix.EligibilityRule
import feature.alnelix.AlneLixEligibility
import dagger.Module
import dagger.Provides

/**
 * Binds concrete classes to the interfaces callers depend on. Each provider returns its argument
 * unchanged, with no wrapping.
 */
@Module
class DailyRecommendationModule {
    /**
     * Exposes the AlneLix onboarding eligibility check as the generic EligibilityRule.
     */
    @Provides
    fun provideAlneLixOnBoardingEligibility(checkProfileEligibilityForAlneLixOnBoardingUseCase: AlneLixEligibility): EligibilityRule {
        return checkProfileEligibilityForAlneLixOnBoardingUseCase
    }

    @Provides
    fun provideDRServiceApi(
        drServiceApi: DRServiceApi
    ): IDRServiceApi {
        return drServiceApi
    }

    @Provides
    fun provideDailyRecommendationRepo(
        drRepo: DRRepo
    ): IDailyRecommendationRepo {
        return drRepo
    }
}
