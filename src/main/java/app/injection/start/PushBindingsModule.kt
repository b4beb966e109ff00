package app.injection.start

import app.accountsettings.AccountSettingsNavigator
import app.di.experiments.AcceptNotificationHandler
import app.di.experiments.InterestNotificationHandler
import app.di.experiments.ReminderNotificationHandler
import app.di.experiments.SuperAcceptNotificationHandler
import app.di.experiments.SuperInterestNotificationHandler
import app.di.experiments.UrlNotificationHandler
import app.di.experiments.ZalvaraNotificationDelegate
import notification.sticky.StickyNotificationHandler
import app.home.events.MainActivityIntents
import app.notifications.style.ActionGroup
import app.notifications.style.NotificationStyle
import app.repo.NotificationRepository
import app.push.notification.PushNotificationProcessor
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.PushNotificationApi
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.PushNotificationApiImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import push.toggle.PushToggleHandler
import push.toggle.PushToggleUseCase
import pushnotification.PushNotificationDao
import pushnotification.PushNotificationRepository
import pushnotification.PushNotificationRepositoryImpl
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * Bindings for push amplification: the toggle that logout and the settings turn it off and on
 * with (it schedules or cancels PushAmplifierService), and what the amplifier's worker is injected
 * with: the shown-push repository (the server's list and the local record of shown ids) and the
 * processor that shows each push.
 */
@Module(includes = [])
abstract class PushBindingsModule {

    /** The handler schedules or cancels the amplifier's periodic work. */
    @Binds
    abstract fun bindPushToggleUseCase(handler: PushToggleHandler): PushToggleUseCase

    companion object {

        /** The shown-push records are kept in the app's Room database. */
        @Provides
        @JvmStatic
        fun providePushNotificationDao(db: RoomAppDatabase): PushNotificationDao = db.pushNotificationDao()

        /** The shown list is read from the API with the member's SOA headers of the moment. */
        @Provides
        @JvmStatic
        fun providePushNotificationApi(
            appPreferenceHelper: AppPreferenceHelper,
            retrofit: Retrofit,
            soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>
        ): PushNotificationApi = PushNotificationApiImpl(appPreferenceHelper, retrofit, soaHeaderBundle)

        @Provides
        @JvmStatic
        fun providePushNotificationRepository(
            pushNotificationDao: PushNotificationDao,
            pushNotificationApi: PushNotificationApi
        ): PushNotificationRepository = PushNotificationRepositoryImpl(pushNotificationDao, pushNotificationApi)

        /** Pushes of the new class B are handed to the app's notification styles. */
        @Provides
        @JvmStatic
        fun providePushNotificationProcessor(
            pushNotificationRepository: PushNotificationRepository,
            actionGroup: ActionGroup
        ): PushNotificationProcessor = PushNotificationProcessor(pushNotificationRepository, actionGroup)

        /** The push types' own styles: invitations, accepts, reminders, super ones and links. */
        @Provides
        @ElementsIntoSet
        @JvmStatic
        fun providePushTypeStyles(
            preferenceUtil: PreferenceUtil,
            repository: NotificationRepository,
            intents: MainActivityIntents,
            paymentMigrationExperiment: Provider<ExperimentBucket>,
            navigator: AccountSettingsNavigator
        ): Set<@JvmSuppressWildcards NotificationStyle<*>> = setOf(
            InterestNotificationHandler(preferenceUtil, repository, intents, paymentMigrationExperiment, navigator),
            AcceptNotificationHandler(preferenceUtil, repository, intents, paymentMigrationExperiment, navigator),
            ReminderNotificationHandler(preferenceUtil, repository, intents, paymentMigrationExperiment, navigator),
            SuperAcceptNotificationHandler(preferenceUtil, repository, intents, paymentMigrationExperiment, navigator),
            SuperInterestNotificationHandler(preferenceUtil, repository, intents, paymentMigrationExperiment, navigator),
            UrlNotificationHandler(preferenceUtil, intents, paymentMigrationExperiment, navigator),
            StickyNotificationHandler(preferenceUtil, repository, intents, paymentMigrationExperiment, navigator),
        )

        /** The style of every other push type (it supports them all, so it is tried last). */
        @Provides
        @JvmStatic
        fun provideNotificationDelegate(
            preferenceUtil: PreferenceUtil,
            intents: MainActivityIntents,
            paymentMigrationExperiment: Provider<ExperimentBucket>,
            navigator: AccountSettingsNavigator
        ): ZalvaraNotificationDelegate = ZalvaraNotificationDelegate(preferenceUtil, intents, paymentMigrationExperiment, navigator)
    }
}
