package app.injection.start

import android.app.Service
import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.callbacks.ErrorCallback
import app.coroutines.AppCoroutineDispatchers2
import app.experiment.FenteRioNewWaitingExperiment
import app.di6.ViewModelKey
import app.fenterio.navigation.GenderProvider
import app.fenterio.navigation.ServiceClassProvider
import app.fenterio.staticcontent.StaticContentRepository
import app.live.state.FenteRioViewModel
import app.session3.SessionManager
import app.tracking.fenterio.FenteRioTracker
import com.zalvara.SoaHeaders
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import datetime.DateSource
import javax.inject.Provider
import modules.LiveModule
import viewmodel.ShaadiLiveEventViewModel

/** The live event's bindings of the start. */
@Module(includes = [])
abstract class LiveBindingsModule {

    companion object {

        /** The service the live ribbon binds while a live event runs. */
        @Provides
        @JvmStatic
        fun provideFenteRioService(): ServiceClassProvider = object : ServiceClassProvider {
            override fun getServiceClass(): Class<out Service> =
                FenteRioForeGroundService::class.java
        }

        /**
         * The running event's view model (LiveModule): the event's socket under the live event
         * repository, one for each event the background service runs.
         */
        @Provides
        @JvmStatic
        fun provideLiveViewModel(
            dispatchers: AppCoroutineDispatchers2,
            dateProvider: DateSource,
            soaHeaders: Provider<SoaHeaders>,
            errorLogger: ErrorCallback,
            tracker: FenteRioTracker,
            memberRepository: AccountRepository,
            sessionManager: SessionManager,
            waitingExperiment: FenteRioNewWaitingExperiment,
        ): FenteRioViewModel = LiveModule().run {
            val repo = provideLiveRepository(provideLiveSocket(soaHeaders, errorLogger), memberRepository)
            provideLiveViewModel(dispatchers, dateProvider, repo, tracker, memberRepository, sessionManager, waitingExperiment)
        }

        /** The event screen's view model: starts the background service with the event's extras. */
        @Provides
        @IntoMap
        @ViewModelKey(ShaadiLiveEventViewModel::class)
        @JvmStatic
        fun provideShaadiLiveEventViewModel(
            context: Context,
            serviceClassProvider: ServiceClassProvider,
            staticContentRepository: StaticContentRepository,
            db: RoomAppDatabase,
        ): ViewModel = ShaadiLiveEventViewModel(context, serviceClassProvider, staticContentRepository, db.fenteRioEventListingDao())

        /** The member's gender as the event screen's camera-off placeholder takes it, from the preferences. */
        @Provides
        @JvmStatic
        fun provideGenderProvider(preferenceHelper: IPreferenceHelper): GenderProvider =
            app.preference.gender.GenderProvider(preferenceHelper)
    }
}
