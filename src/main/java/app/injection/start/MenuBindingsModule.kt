package app.injection.start

import androidx.lifecycle.ViewModel
import app.di.config.ConfirmEventUseCase
import app.di.config.ConfirmLiveEvent
import app.di6.ViewModelKey
import app.eventdetails.EventController
import app.eventdetails.EventDetailsWidgetRepository
import app.fenterio.staticcontent.StaticContentRepository
import app.fenterio.tracking.SnowPlowCtaTracker
import app.live.events.LiveEventActionsRepository
import app.live.events.LiveEventActionsRepositoryImpl
import app.submission.PersistableSubmissionChecker
import app.viewmodel2.DorvaNiaViewModel
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions.EventActionsApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioContentApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioContentApiImpl
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.FenteRioEventDetailsWidgetApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.FenteRioEventListingApiImpl
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import event.state.DefaultEventStateMapper
import event.state.EventStateMapper
import fenterio.eventcard.viewmodel.FenteRioEventCardViewModel
import eventdetails.ShaadiLiveEventDetailsViewModel
import viewmodel.EventListingViewModel
import fenterio.events.FenteRioEventListingRepositoryImpl
import javax.inject.Provider
import member.events.MemberEventBus
import retrofit2.Retrofit

/**
 * The view models of home's My Zalvara menu (EpoxyMenuFragment) for the app's
 * ViewModelProvider.Factory, and what the live event card's view model needs: the card's event
 * (fetched and stored), the live events' static content, the state mapper and the confirmation.
 */
@Module(includes = [])
abstract class MenuBindingsModule {

    companion object {

        /** The menu's own view model: posts the idle state on every member event. */
        @Provides
        @IntoMap
        @ViewModelKey(DorvaNiaViewModel::class)
        @JvmStatic
        fun provideDorvaNiaViewModel(
            dispatchers: AppCoroutineDispatchers,
            memberEventBus: MemberEventBus
        ): ViewModel = DorvaNiaViewModel(dispatchers, memberEventBus)

        /** The live event card the menu refreshes (shared by the activity's fragments). */
        @Provides
        @IntoMap
        @ViewModelKey(FenteRioEventCardViewModel::class)
        @JvmStatic
        fun provideFenteRioEventCardViewModel(
            eventController: EventController,
            staticContentRepository: StaticContentRepository,
            eventStateMapper: EventStateMapper,
            confirmEventUseCase: ConfirmEventUseCase,
            dispatchers: AppCoroutineDispatchers,
            tracker: SnowPlowCtaTracker,
            prefs: IPreferenceHelper,
            persistablePreferences: IPersistablePreferencesHelper
        ): ViewModel = FenteRioEventCardViewModel(
            eventController, staticContentRepository, eventStateMapper, confirmEventUseCase,
            dispatchers, tracker, prefs, persistablePreferences
        )

        /** The live events page (the card's "view more events"): its counts, glimpses, FAQs and helpline. */
        @Provides
        @IntoMap
        @ViewModelKey(ShaadiLiveEventDetailsViewModel::class)
        @JvmStatic
        fun provideShaadiLiveEventDetailsViewModel(
            staticContentRepository: StaticContentRepository,
            db: RoomAppDatabase,
            prefs: IPreferenceHelper,
            tracker: SnowPlowCtaTracker
        ): ViewModel = ShaadiLiveEventDetailsViewModel(staticContentRepository, db.fenteRioEventListingDao(), prefs, tracker)

        /** The events page's tab lists: the events of a type as cards, fetched from the server and kept in the stored live events. */
        @Provides
        @IntoMap
        @ViewModelKey(EventListingViewModel::class)
        @JvmStatic
        fun provideEventListingViewModel(
            db: RoomAppDatabase,
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, String>>,
            appPreferenceHelper: AppPreferenceHelper,
            dispatchers: AppCoroutineDispatchers,
            prefs: IPreferenceHelper,
            eventStateMapper: EventStateMapper,
            confirmEventUseCase: ConfirmEventUseCase,
            tracker: SnowPlowCtaTracker
        ): ViewModel = EventListingViewModel(
            FenteRioEventListingRepositoryImpl(
                db.fenteRioEventListingDao(), FenteRioEventListingApiImpl(retrofit, soaHeaders, appPreferenceHelper), dispatchers, prefs
            ),
            eventStateMapper, confirmEventUseCase, tracker
        )

        /** The card's event: fetched from meet_event and kept in the stored live events. */
        @Provides
        @JvmStatic
        fun provideEventController(
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, @JvmSuppressWildcards String>>,
            appPreferenceHelper: Provider<AppPreferenceHelper>,
            dispatchers: AppCoroutineDispatchers,
            db: RoomAppDatabase
        ): EventController = EventDetailsWidgetRepository(
            FenteRioEventDetailsWidgetApi(retrofit, soaHeaders, appPreferenceHelper),
            dispatchers,
            db.fenteRioEventListingDao()
        )

        /** The live events' static content (FAQ and support only when both experiments are in B). */
        @Provides
        @JvmStatic
        fun provideFenteRioContentApi(
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, String>>,
            appPreferenceHelper: AppPreferenceHelper,
            bucket: ExperimentBucket
        ): FenteRioContentApi = FenteRioContentApiImpl(retrofit, soaHeaders, appPreferenceHelper, bucket, bucket)

        @Provides
        @JvmStatic
        fun provideEventStateMapper(persistablePreferences: IPersistablePreferencesHelper): EventStateMapper =
            DefaultEventStateMapper(PersistableSubmissionChecker(persistablePreferences))

        @Provides
        @JvmStatic
        fun provideConfirmEventUseCase(repository: LiveEventActionsRepository): ConfirmEventUseCase =
            ConfirmLiveEvent(repository)

        /** Confirm and cancel, and the listing page that refreshes the stored events after them. */
        @Provides
        @JvmStatic
        fun provideLiveEventActionsRepository(
            retrofit: Retrofit,
            soaHeaders: Provider<Map<String, String>>,
            appPreferenceHelper: AppPreferenceHelper,
            dispatchers: AppCoroutineDispatchers,
            db: RoomAppDatabase,
            prefs: IPreferenceHelper
        ): LiveEventActionsRepository = LiveEventActionsRepositoryImpl(
            db.fenteRioEventListingDao(),
            EventActionsApi(retrofit, soaHeaders, appPreferenceHelper),
            FenteRioEventListingApiImpl(retrofit, soaHeaders, appPreferenceHelper),
            dispatchers,
            prefs
        )
    }
}
