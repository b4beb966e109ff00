package app.injection.start

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.fenterio.navigation.OnboardingFragmentFactory
import app.fenterio.tracking.SnowPlowCtaTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import feature.onboarding.OnboardingFragmentProvider
import live.onboarding.OnboardingViewModel

/** The live event's onboarding screen, which the event containers show before the event starts. */
@Module
object LiveOnboardingBindingsModule {

    @Provides
    @JvmStatic
    fun provideOnboardingFragmentFactory(): OnboardingFragmentFactory = OnboardingFragmentProvider()

    @Provides
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    @JvmStatic
    fun provideLiveOnboardingViewModel(tracker: SnowPlowCtaTracker): ViewModel = OnboardingViewModel(tracker)
}
