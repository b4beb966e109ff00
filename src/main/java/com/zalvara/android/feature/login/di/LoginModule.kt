package com.zalvara.android.feature.login.di

import android.content.Context
import app.login.LoginApi
import app.login.LoginDataSource
import app.login.LoginLogicImpl
import app.login.LoginRepository
import app.login.LoginRepositoryImpl
import com.zalvara.android.data.preference.PreferenceUtil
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
}
