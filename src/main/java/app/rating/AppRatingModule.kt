package app.rating

import dagger.Module
import dagger.Provides

/**
 * The app-rating screens' case: the in-app rating prompt is not offered here, so the case is the
 * disabled one (it never asks and records nothing).
 */
@Module
object AppRatingModule {

    @Provides
    fun provideAppRatingCase(case: DisabledAppRatingCase): AppRatingCase = case
}
