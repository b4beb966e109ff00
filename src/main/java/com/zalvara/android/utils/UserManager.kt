package com.zalvara.android.utils

import android.app.Activity
import android.content.Intent
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity

/**
 * The signed-in check of the screens that need a member: a session is the "abc" access token that
 * sign-in stores and logout clears, or, for a new profile in review, the "reg_logger" token that
 * registration stores in its place.
 */
object UserManager {

    @JvmStatic
    fun isLoggedIn(activity: Activity): Boolean =
        !PreferenceUtil.getInstance(activity).getPreference("abc").isNullOrEmpty() ||
            !PreferenceUtil.getInstance(activity).getPreference("reg_logger").isNullOrEmpty()

    /**
     * When no member is signed in, opens the landing screen in a fresh task, finishes [activity]
     * and returns true; otherwise does nothing and returns false.
     */
    @JvmStatic
    fun redirectToSplashScreenIfLoggedOut(activity: Activity): Boolean {
        if (isLoggedIn(activity)) return false
        val intent = Intent(activity, AchievementSplashActivity::class.java)
        // Keeps the entry details (action, deep link) so the landing screen can pass them on.
        intent.action = activity.intent?.action
        intent.data = activity.intent?.data
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
        return true
    }
}
