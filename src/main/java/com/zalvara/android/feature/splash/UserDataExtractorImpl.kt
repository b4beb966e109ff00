package com.zalvara.android.feature.splash

import android.content.Context
import app.notification5.ActivityUtils
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor

/**
 * The extractor of the launch's background refresh: a token reset the server asks for registers
 * the push token again, and isLanding[0] turns true once home has been opened on a landing page.
 */
open class UserDataExtractorImpl(
    private val isLanding: BooleanArray,
    private val context: Context
) : UserDataExtractor() {

    override fun onTokenRefreshed() {
        ActivityUtils.runOnlineTasks(context)
    }

    override fun onHomeOpened() {
        isLanding[0] = true
    }
}
