/*
 * Contract for recording relationship actions and astro events against a profile id.
 */
package tracking

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents

interface ActionEventTracker {
    fun trackAction(eventName: ACTIONS, profileID: String)
    fun trackAstroEvent(eventName: AstroRevampTrackingEvents,profileID: String)
}
