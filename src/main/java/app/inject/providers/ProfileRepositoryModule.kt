package app.inject.providers

import app.profile.actions.ProfileRepository
import dagger.Module
import dagger.Provides

/**
 * The profiles' repository under the interface the listings and cards inject: the profile-detail
 * repository (the binding of the first commit's providers module).
 */
@Module
object ProfileRepositoryModule {

    @Provides
    fun provideProfileRepository(repo: ProfileDetailRepo): ProfileRepository = repo
}
