package com.zalvara.android.utils.tracking

import android.content.Context
import androidx.core.os.bundleOf

/**
 * Holds the application context for trackers that are not given one, and logs which screen the
 * member is on.
 */
object TrackingHelper {

    private var applicationContext: Context? = null

    /** Called once by the Application; keeps the application context, not the one given. */
    @JvmStatic
    fun initializeAppilicationContext(context: Context) {
        applicationContext = context.applicationContext ?: context
    }

    /** Throws IllegalStateException if initializeAppilicationContext has not run yet. */
    @JvmStatic
    fun getAppilicationContext(): Context =
        applicationContext ?: throw IllegalStateException("TrackingHelper is not initialized")

    /**
     * Logs a screen view event for [screen], named by the constant's name.
     */
    @JvmStatic
    fun setCustomScreenLogName(screen: SCREENLOGGER) {
        FirebaseTracking.trackEvent(SCREEN_VIEW, bundleOf(SCREEN_NAME to screen.name))
    }

    /** The screens logged by name. */
    enum class SCREENLOGGER {
        BLOCKEDMEMBERS,
        BROADERMATCHES,
        CONTACTFILTERS,
        DISCOVER_PREMIUMMATCHES,
        DISCOVER_RECENTLYJOINED,
        DISCOVER_RECENTVISITORS,
        IGNOREDMEMBERS,
        MYMAYBE,
        MYPHOTOS,
        PARTNERPREFERENCES,
        PREFERREDMATCHES,
        PROFILESVIEWED,
        RATEUS,
        REFINEMATCHES,
        REFINE_SEARCH,
        REVERSEMATCHES,
        SETTINGS
    }

    private const val SCREEN_VIEW = "screen_view"
    private const val SCREEN_NAME = "screen_name"
}
