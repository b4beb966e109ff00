package app.injection

import android.content.Context
import androidx.lifecycle.ViewModel
import app.deletion.gallery.GalleryModule
import app.deletion.gallery.GalleryRepository
import app.deletion.gallery.LocalGalleryViewModel
import app.deletion.gallery.MediaStoreGalleryRepository
import app.di6.ViewModelKey
import app.tracking2.TrackerManager
import app.tracking8.EventHandler
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import kotlinx.coroutines.Dispatchers

/** Bindings of the inbox, rate-us, account and notification-center screens. */
@Module
abstract class InboxModule {

    /** The event handlers TrackerManager dispatches to; modules add theirs with @IntoSet. */
    @Multibinds
    abstract fun eventHandlers(): Set<EventHandler>

    companion object {
        @Provides
        fun provideTrackerManager(handlers: Set<@JvmSuppressWildcards EventHandler>): TrackerManager =
            TrackerManager(handlers)

        @Provides
        fun provideGalleryRepository(context: Context): GalleryRepository =
            GalleryModule().provideRepository(MediaStoreGalleryRepository(context))

        @Provides
        @IntoMap
        @ViewModelKey(LocalGalleryViewModel::class)
        fun provideLocalGalleryViewModel(repo: GalleryRepository): ViewModel =
            LocalGalleryViewModel(repo, Dispatchers.IO)
    }
}
