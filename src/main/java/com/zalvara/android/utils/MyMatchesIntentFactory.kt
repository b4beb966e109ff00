package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Builds the intent of the main screen, where My Matches is a tab; callers add the flags and the
 * landing panel.
 */
class MyMatchesIntentFactory @Inject constructor() {
    fun createIntent(context: Context): Intent = Intent().setClassName(context, MAIN_ACTIVITY)

    private companion object {
        /** The main screen (com.zalvara.android.ui.main.MainActivity), named so this builds without it. */
        const val MAIN_ACTIVITY = "com.zalvara.android.ui.main.MainActivity"
    }
}
