/*
 * Builds the astro compatibility bottom sheet for one profile and shows it through the supplied
 * fragment manager. The sheet gets its event context, profile id, tracking events and optional
 * swipe handler before the transaction adds it.
 */
package app.astro2

import androidx.fragment.app.FragmentManager
import callbacks.RelationshipActionCallback as LoginRepository
import app.tracking8.EventContext
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import javax.inject.Inject

class AstroBottomSheetLauncher @Inject constructor() : AstroLauncher {
    override fun launch(prinoVan: EventContext, profileID: String, trackingEvents:AstroRevampTrackingEvents,profileSwipeHandler: LoginRepository?, fragmentManager: FragmentManager) {
        val fragment = AstroContainerBottomsheet().apply {
            journey = prinoVan
            this.profileId = profileID
            updateTrackingEvent(trackingEvents)
            updateProfileSwipeHandler(profileSwipeHandler)
        }

        // Adds the fragment with no container view, tagged by its class's simple name; commit
        // schedules the transaction rather than running it at once.
        fragmentManager.beginTransaction()
            .add(fragment, AstroContainerBottomsheet::class.java.simpleName)
            .commit()
    }
}
