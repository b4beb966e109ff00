package app.notificationcenter

import app.coroutines.AppCoroutineDispatchers2
import app.notification.text.NotificationTextSource
import app.notification7.NotificationCountUpdater
import dagger.Binds
import dagger.Module
import dagger.Provides
import notification.profile.repository.NotificationProfileRepository

/**
 * The notification centre's graph: its view model (which NotificationCenterFragment gets through a
 * Provider) and where the unread count is kept. The notification repository comes from the graph.
 */
@Module
abstract class NotificationCenterModule {

    @Binds
    abstract fun bindNotificationCountUpdater(updater: PreferenceNotificationCountUpdater): NotificationCountUpdater

    companion object {
        @Provides
        @JvmStatic
        fun provideNotificationCenterViewModel(
            dispatchers: AppCoroutineDispatchers2,
            repository: NotificationProfileRepository,
            texts: NotificationTextSource,
            counts: NotificationCountUpdater
        ): NotificationCenterViewModel = NotificationCenterViewModel(dispatchers, repository, texts, counts)
    }
}
