package app.injection.start

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.experiments.di.ExperimentBucketResolver
import app.experiments.di.ExperimentStore
import app.fenterio.navigation.MeetingFragmentFactory
import app.fenterio.navigation.OnboardingFragmentFactory
import app.meet.FenteRioCallFragmentFactory
import com.zalvara.android.repo.member.MemberRepository
import app.fenterio.tracking.SnowPlowCtaTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import feature.onboarding.OnboardingFragmentProvider
import live.onboarding.OnboardingViewModel

/** The live event's onboarding screen, which the event containers show before the event starts, and the event's call screen. */
@Module
object LiveOnboardingBindingsModule {

    @Provides
    @JvmStatic
    fun provideOnboardingFragmentFactory(): OnboardingFragmentFactory = OnboardingFragmentProvider()

    /** The event's call screen: the new one on the camera-option bucket B, else the migrated one. */
    @Provides
    @JvmStatic
    fun provideMeetingFragmentFactory(memberRepo: MemberRepository, store: ExperimentStore): MeetingFragmentFactory =
        FenteRioCallFragmentFactory(memberRepo, ExperimentBucketResolver().liveCameraOptionBucket(store))

    @Provides
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    @JvmStatic
    fun provideLiveOnboardingViewModel(tracker: SnowPlowCtaTracker): ViewModel = OnboardingViewModel(tracker)
}
