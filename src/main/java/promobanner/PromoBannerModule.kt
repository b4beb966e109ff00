package promobanner

import app.di.provider.DorvaNiaPromoBannerStorage
import app.di.provider.DorvaNiaPromoBannerStorageImpl
import app.tracking.events.ProfilePreviewTracker
import app.tracking.events.ProfilePreviewTracking

class PromoBannerModule () {

    /**
     * Hands back the given storage instance as its interface type.
     */
    fun provideDorvaNiaPromoBannerLocalStorage(
        dorvaNiaPromoBannerLocalStorage: DorvaNiaPromoBannerStorageImpl
    ): DorvaNiaPromoBannerStorage {
        return dorvaNiaPromoBannerLocalStorage
    }

    /**
     * Exposes the given tracker under its tracking interface.
     */
    fun provideProfilePreviewTrack(
        profilePreviewTrack: ProfilePreviewTracker
    ): ProfilePreviewTracking {
        return profilePreviewTrack
    }
}
