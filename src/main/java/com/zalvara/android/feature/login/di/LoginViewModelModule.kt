/*
 * Adds the login and Google sign-in view models to the view-model map, each under its own class
 * key, so NewLoginActivity's request for LoginViewModel lands on provideLoginViewModel. Including
 * LoginModule brings in the login logic, repository, achievement tracker and experiment provider
 * that these two methods take.
 */
package com.zalvara.android.feature.login.di

import achievement.login.AchievementTracker
import achievement.login.AuthUseCaseImpl
import achievement.login.AuthViewModelImpl
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import app.di6.ViewModelKey
import app.experiment.ExperimentProvider
import app.login.LoginDataSource
import app.login.LoginRepository
import app.login.LoginViewModel
import app.tracking2.TrackerManager
import app.tracking6.EventTracker
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The login screen's and the landing screen's (Google sign-in) view models, in the map the app's ViewModelFactory builds view models from.
 */
@Module(includes = [LoginModule::class])
class LoginViewModelModule {

    /**
     * The LoginDataSource comes from LoginModule, which builds LoginLogicImpl over the repository
     * with email and mobile-number validators.
     */
    @Provides
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun provideLoginViewModel(
        loginLogic: LoginDataSource,
        eventTracker: EventTracker,
        experimentProvider: ExperimentProvider,
        executors: AppExecutors,
        achievementTracker: AchievementTracker
    ): ViewModel = LoginViewModel(loginLogic, eventTracker, experimentProvider, executors, achievementTracker)

    /**
     * Wraps the login repository and the daily-recommendation repo in an AuthUseCaseImpl made
     * here, so each view model built through this entry gets its own use case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AuthViewModelImpl::class)
    fun provideAuthViewModel(
        repo: LoginRepository,
        drRepo: DRRepo,
        achievementTracker: AchievementTracker,
        trackerManager: TrackerManager,
        experimentProvider: ExperimentProvider,
        eventTracker: EventTracker
    ): ViewModel = AuthViewModelImpl(AuthUseCaseImpl(repo, drRepo), achievementTracker, trackerManager, experimentProvider, eventTracker)
}
