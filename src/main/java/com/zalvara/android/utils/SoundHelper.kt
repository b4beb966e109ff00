package com.zalvara.android.utils

import android.content.Context
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The member's notification-sound setting ("Y" or "N", the form the settings screen sends).
 */
class SoundHelper(private val context: Context) {

    /** A member who never chose gets the sound on. */
    fun setSoundStatusIfWasNotSet() {
        val prefs = AppPreferenceHelper.getInstance(context)
        if (prefs.getSound().isNullOrBlank()) prefs.setSound("Y")
    }
}
