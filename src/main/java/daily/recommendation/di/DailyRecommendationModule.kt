/*
 * Dagger module that binds concrete daily recommendation classes to the interfaces other code
 * injects, and adds MoreMatchesViewModel to the ViewModel map. None of the providers is scoped, so
 * Dagger calls them again on each request, and each request for the view model builds a new
 * instance through DRFactory.
 */
package daily.recommendation.di

import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.IDailyRecommendationRepo
import com.zalvara.android.data.network.soa_api.dr.DRServiceApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import feature.alnelix.EligibilityRule
import feature.alnelix.AlneLixEligibility
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.inject.dailyrec.DRFactory
import morematches.MoreMatchesViewModel

@Module
class DailyRecommendationModule {
    /**
     * Exposes the AlneLix onboarding eligibility check as the generic EligibilityRule.
     */
    @Provides
    fun provideAlneLixOnBoardingEligibility(checkProfileEligibilityForAlneLixOnBoardingUseCase: AlneLixEligibility): EligibilityRule {
        return checkProfileEligibilityForAlneLixOnBoardingUseCase
    }

    /**
     * Binds DRServiceApi as the IDRServiceApi implementation, with Dagger constructing the
     * argument.
     */
    @Provides
    fun provideDRServiceApi(
        drServiceApi: DRServiceApi
    ): IDRServiceApi {
        return drServiceApi
    }

    /** The Daily pager's more-matches state (DRRedesignPagerFragment reads it through the graph's factory). */
    @Provides
    @IntoMap
    @ViewModelKey(MoreMatchesViewModel::class)
    fun provideDrMoreMatchesViewModel(): ViewModel = DRFactory.newInstance()

    /**
     * Binds DRRepo as the IDailyRecommendationRepo implementation, so consumers see only the
     * interface.
     */
    @Provides
    fun provideDailyRecommendationRepo(
        drRepo: DRRepo
    ): IDailyRecommendationRepo {
        return drRepo
    }
}
