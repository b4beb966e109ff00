/*
 * Dagger module that binds the concrete MelbeLixRepo and OnboardingRepo to their repository
 * interfaces, so a request for either interface receives the injected implementation.
 */
package app.melbelix

import app.valtevia.MelbeLixRepo
import app.valtevia.MelbeLixRepository
import app.onboarding.api.OnboardingRepository
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import dagger.Module
import dagger.Provides

@Module
class MelbeLixModule {
    @Provides
    fun provideMelbeLixRepo(melbeLixRepo: MelbeLixRepo): MelbeLixRepository {
        return melbeLixRepo
    }

    @Provides
    fun provideOnboardingRepo(onboardingRepo: OnboardingRepo): OnboardingRepository {
        return onboardingRepo
    }
}
