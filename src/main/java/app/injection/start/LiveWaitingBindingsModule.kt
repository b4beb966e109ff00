/*
 * Supplies the live event's waiting screen in three unscoped Dagger bindings. One adds the
 * onboarding view model to the view model map, keyed by its class. One is a fragment factory that
 * hands out the matches container. One builds the matches source, a repository wrapped around an
 * API object that is built in the same call. Because no binding has a scope, each injection builds
 * its own objects.
 */
package app.injection.start

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.callbacks.ResultCallback
import app.di6.ViewModelKey
import app.fenterio.tracking2.FenteRioModuleTracking
import app.icons.ProfileRepository
import app.matches.onboarding.FenteRioOnboardingMatchesRepository
import app.matches.onboarding.OnboardingMatchesSource
import app.tracking.fenterio.FenteRioTracker
import app.tracking9.SnowplowBaseTrackingData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network.FenteRioOnboardingMatchesApiImpl
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment
import com.zalvara.android.utils.AppCoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import fragment.FragmentFactory
import javax.inject.Provider
import onboardingstate.OnboardingViewModel
import retrofit2.Retrofit

/** The live event's waiting screen: its view model, the matches it shows and where they come from. */
@Module
object LiveWaitingBindingsModule {

    /**
     * The module tracking is built anew on each call. It gets the Provider of base tracking data
     * unresolved, so it can fetch that data when it needs it rather than at construction.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    @JvmStatic
    fun provideOnboardingViewModel(
        tracker: FenteRioTracker,
        resultCallback: ResultCallback,
        baseTrackingData: Provider<SnowplowBaseTrackingData>,
        preferences: PersistablePreferencesHelper,
        memberRepository: AccountRepository
    ): ViewModel = OnboardingViewModel(
        tracker, FenteRioModuleTracking(resultCallback, baseTrackingData), preferences, memberRepository
    )

    /** The waiting screen's matches: a FenteRioMatchesContainerFragment for the event. */
    @Provides
    @JvmStatic
    fun provideFenteRioMatchesContainer(): FragmentFactory = object : FragmentFactory {
        // All three strings go to newInstance unchanged and in the same order: eventId, referrer,
        // key.
        override fun createFragment(eventId: String, referrer: String, key: String) =
            FenteRioMatchesContainerFragment.newInstance(eventId, referrer, key)
    }

    /**
     * The API implementation is built inside this call and is not bound separately, so only this
     * repository uses it. The SOA headers stay behind a Provider, so the API reads them through
     * that Provider and not once here.
     */
    @Provides
    @JvmStatic
    fun provideOnboardingMatchesSource(
        profileDao: ProfileRepository,
        dispatchers: AppCoroutineDispatchers,
        retrofit: Retrofit,
        appPreferenceHelper: AppPreferenceHelper,
        soaHeaders: Provider<Map<String, String>>
    ): OnboardingMatchesSource = FenteRioOnboardingMatchesRepository(
        profileDao, dispatchers, FenteRioOnboardingMatchesApiImpl(appPreferenceHelper, retrofit, soaHeaders)
    )
}
