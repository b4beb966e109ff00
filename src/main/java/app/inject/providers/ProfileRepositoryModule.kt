package app.inject.providers

import app.rating.photo.CongratulationPhotoRepo
import app.rating.photo.PhotoFetcher
import dagger.Module
import dagger.Provides

/**
 * The rating dialog's photo fetcher reads the member's profile photo through the profile-detail
 * repository (ProvidersModule binds that as the listings' and cards' ProfileRepository).
 */
@Module
object ProfileRepositoryModule {

    @Provides
    fun providePhotoFetcher(repo: CongratulationPhotoRepo): PhotoFetcher = repo
}
