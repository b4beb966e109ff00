package com.zalvara.android.feature.login.di

import achievement.login.AchievementTracker
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import app.di6.ViewModelKey
import app.experiment.ExperimentProvider
import app.login.LoginDataSource
import app.login.LoginViewModel
import app.tracking6.EventTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The login screen's view model, in the map the app's ViewModelFactory builds view models from.
 */
@Module(includes = [LoginModule::class])
class LoginViewModelModule {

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
}
