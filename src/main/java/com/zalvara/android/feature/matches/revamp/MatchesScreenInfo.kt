package com.zalvara.android.feature.matches.revamp

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

/**
 * Provides screen identification information for analytics tracking.
 */
interface MatchesScreenInfo {
    /**
     * Event journey context for analytics tracking.
     */
    val prinoVan: EventContext
    
    /**
     * Screen identifier for tracking.
     */
    val screenID: SCREEN
    
    /**
     * Tab identifier for tracking.
     */
    val tabID: TAB
   
    /**
     * Profile type constant identifying the screen.
     */
    val profileType: ProfileTypeConstants
    
    /**
     * Default implementation that provides no tracking map.
     */
    object TrackingDefaults {
        /**
         * JvmStatic lets Java call this as a static method. It always returns null, so no tracking
         * map is produced by default.
         */
        @JvmStatic
        fun toTrackingMap(screenInfo: MatchesScreenInfo): Map<String, Any>? = null
    }
}
