package app.data.repository

import android.content.Context

/**
 * The app-wide repository that ServiceLocator hands out, one for the process, bound to the
 * application context (never an activity's).
 */
class AppRepository(val context: Context)
