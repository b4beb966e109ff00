package com.zalvara.android.feature.matches.revamp;

import java.util.Map;

import app.tracking8.EventContext;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.tracking.metadata.TAB;

/**
 * Provides screen identification information for analytics tracking.
 *
 * Declared with Java getters: screens override getScreenID() and the others (null where a screen
 * has none), and Kotlin callers read them as the properties screenID, tabID, profileType and
 * prinoVan.
 */
public interface MatchesScreenInfo {
    /**
     * Event journey context for analytics tracking.
     */
    EventContext getPrinoVan();

    /**
     * Screen identifier for tracking.
     */
    SCREEN getScreenID();

    /**
     * Tab identifier for tracking.
     */
    TAB getTabID();

    /**
     * Profile type constant identifying the screen.
     */
    ProfileTypeConstants getProfileType();

    /**
     * Default implementation that provides no tracking map.
     */
    final class TrackingDefaults {
        private TrackingDefaults() {
        }

        /**
         * Static, so Java calls it as a static method. It always returns null, so no tracking
         * map is produced by default.
         */
        public static Map<String, Object> toTrackingMap(MatchesScreenInfo screenInfo) {
            return null;
        }
    }
}
