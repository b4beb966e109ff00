package com.zalvara.android.feature.login.di

import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.login.NewLoginActivity

/**
 * The sign-in screens' injection points; the application graph (AppComponent) extends it.
 */
interface LoginInjector {
    fun inject(activity: NewLoginActivity)
    fun inject(activity: AchievementSplashActivity)
}
