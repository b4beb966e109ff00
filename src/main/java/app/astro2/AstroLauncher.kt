/*
 * Contract for opening the astro compatibility view of a profile; AstroBottomSheetLauncher
 * implements it by adding a fragment through the given manager.
 */
package app.astro2

import androidx.fragment.app.FragmentManager
import callbacks.RelationshipActionCallback
import app.tracking8.EventContext
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents

interface AstroLauncher {
    fun launch(prinoVan: EventContext, profileID: String,trackingEvents:AstroRevampTrackingEvents, profileSwipeHandler: RelationshipActionCallback?, fragmentManager: FragmentManager)
}
