package com.zalvara.android.data.preference.monetization_of_accept.accept_recieved

import android.content.Context
import android.content.SharedPreferences
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * What the accept-received banner needs: how many accepts the member has received that are not
 * seen yet (the notification counter), and how many the banner last told of, so one count is
 * shown once.
 */
class BannerPreference(context: Context) {

    private val appContext = context.applicationContext

    private val preferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUnseenAcceptCount(): Int = AppPreferenceHelper.getInstance(appContext).acceptCount

    fun getShownAcceptCount(): Int = preferences.getInt(KEY_SHOWN_COUNT, 0)

    fun setShownAcceptCount(count: Int) {
        preferences.edit().putInt(KEY_SHOWN_COUNT, count).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "accept_received_banner"
        const val KEY_SHOWN_COUNT = "shown_accept_count"
    }
}
