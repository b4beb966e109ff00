/*
 * Dagger module that binds two interfaces to their implementations. Each provider returns its
 * injected argument typed as the interface. Dagger must therefore be able to construct
 * DorvaNiaPromoBannerStorageImpl and ProfilePreviewTracker itself.
 */
package promobanner

import app.di.provider.DorvaNiaPromoBannerStorage
import app.di.provider.DorvaNiaPromoBannerStorageImpl
import app.tracking.events.ProfilePreviewTracker
import app.tracking.events.ProfilePreviewEventTracker
import dagger.Module
import dagger.Provides

@Module
class PromoBannerModule () {

    @Provides
    fun provideDorvaNiaPromoBannerLocalStorage(
        dorvaNiaPromoBannerLocalStorage: DorvaNiaPromoBannerStorageImpl
    ): DorvaNiaPromoBannerStorage {
        return dorvaNiaPromoBannerLocalStorage
    }

    @Provides
    fun provideProfilePreviewTrack(
        profilePreviewTrack: ProfilePreviewTracker
    ): ProfilePreviewEventTracker {
        return profilePreviewTrack
    }
}
