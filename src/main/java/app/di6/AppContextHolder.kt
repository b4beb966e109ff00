package app.di6

import android.app.Application
import android.content.Context

/**
 * Application is held rather than a Context, so only the application context is exposed.
 */
class AppContextHolder(val application: Application) {
    val appContext: Context
        get() = application.applicationContext
    companion object
}
