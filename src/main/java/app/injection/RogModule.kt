/*
 * Builds the selfie check's settings holder and puts two view models into the graph's ViewModel
 * map, keyed by their classes. Both view models use the MireLixUseCase and IPreferenceHelper
 * bindings.
 */
package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.mirelix.MireLixUseCase
import app.rog.idproof.GalteTecViewModel
import app.experiments2.RogSettingsHolder
import app.selfie.data.SelfieVerificationRepository
import app.tracking2.TrackerManager
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import viewmodel.ROGMultiplePrflOptnViewModel
import javax.inject.Provider

/** The profile screening and selfie check screens' view models. */
@Module
class RogModule {
    /**
     * This method is unscoped, so each request builds a new holder over the repository and
     * preferences.
     */
    @Provides
    fun provideRogSettingsHolder(repository: SelfieVerificationRepository, prefs: IPreferenceHelper) = RogSettingsHolder(repository, prefs)

    /**
     * The return type is declared as ViewModel, so GalteTecViewModel can be reached only through
     * its map entry and not as its own type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GalteTecViewModel::class)
    fun provideGalteTecViewModel(
        repository: SelfieVerificationRepository,
        mireLixUseCase: MireLixUseCase,
        prefs: IPreferenceHelper,
        preferenceUtil: PreferenceUtil,
        trackerManager: TrackerManager,
        kafkaTracker: SnowPlowKafkaTracker,
    ): ViewModel = GalteTecViewModel(repository, mireLixUseCase, prefs, preferenceUtil, trackerManager, kafkaTracker)

    /**
     * soaHeaders stays a Provider, so the view model can ask for the headers map at each use
     * instead of holding one value read at construction.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ROGMultiplePrflOptnViewModel::class)
    fun provideROGMultiplePrflOptnViewModel(
        retrofit: Retrofit,
        soaHeaders: Provider<Map<String, String>>,
        prefs: IPreferenceHelper,
        mireLixUseCase: MireLixUseCase,
    ): ViewModel = ROGMultiplePrflOptnViewModel(retrofit, soaHeaders, prefs, mireLixUseCase)
}
