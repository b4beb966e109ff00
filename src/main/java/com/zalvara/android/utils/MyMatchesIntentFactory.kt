package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.main.MainActivity
import javax.inject.Inject

/**
 * Builds the intent of the main screen, where My Matches is a tab; callers add the flags and the
 * landing panel.
 */
class MyMatchesIntentFactory @Inject constructor() {
    fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
}
