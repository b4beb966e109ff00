package com.zalvara.android.feature.login.di

import achievement.login.AchievementTracker
import android.content.Context
import app.experiment.ExperimentProvider
import app.experiment.MobileExperimentProvider
import app.login.LoginApi
import app.login.LoginDataSource
import app.login.LoginLogicImpl
import app.login.LoginRepository
import app.login.LoginRepositoryImpl
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import email.dialog.EmailValidator
import forgotpassword.InputTypeDetector
import forgotpassword.MobileNoValidator
import retrofit2.Retrofit

/**
 * The sign-in graph below the screens: the login endpoints on the app's Retrofit client, the
 * repository that keeps the session, and the login screen's logic.
 */
@Module
class LoginModule {

    @Provides
    fun provideLoginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    @Provides
    fun provideLoginRepository(api: LoginApi, context: Context): LoginRepository =
        LoginRepositoryImpl(api, PreferenceUtil.getInstance(context))

    @Provides
    fun provideLoginDataSource(repo: LoginRepository): LoginDataSource =
        LoginLogicImpl(repo, EmailValidator(), MobileNoValidator(), InputTypeDetector())

    /**
     * The login screen's achievement events go to the app's SnowPlow tracker, which reads the
     * member's details from the app preferences.
     */
    @Provides
    fun provideAchievementTracker(context: Context): AchievementTracker =
        AchievementTracker(SnowPlowKafkaTracker(AppPreferenceHelper.getInstance(context)))

    /**
     * Buckets A and B, as registration's module (registration.di2.RegistrationModule, still out
     * of the build) gives them; when that module joins the graph, one of the two bindings goes.
     */
    @Provides
    fun provideExperimentProvider(): ExperimentProvider =
        MobileExperimentProvider(listOf(ExperimentBucket.A, ExperimentBucket.B))
}
