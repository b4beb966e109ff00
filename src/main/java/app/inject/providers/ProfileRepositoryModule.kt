package app.inject.providers

import app.profile.actions.ProfileRepository
import app.rating.photo.CongratulationPhotoRepo
import app.rating.photo.PhotoFetcher
import dagger.Module
import dagger.Provides

/**
 * The profiles' repository under the interface the listings and cards inject: the profile-detail
 * repository (the binding of the first commit's providers module); the rating dialog's photo
 * fetcher reads the member's profile photo through it.
 */
@Module
object ProfileRepositoryModule {

    @Provides
    fun provideProfileRepository(repo: ProfileDetailRepo): ProfileRepository = repo

    @Provides
    fun providePhotoFetcher(repo: CongratulationPhotoRepo): PhotoFetcher = repo
}
