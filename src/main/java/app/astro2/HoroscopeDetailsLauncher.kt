package app.astro2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tracking8.EventContext
import callbacks.RelationshipActionCallback
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import javax.inject.Inject

/**
 * Opens the member's horoscope details ([AddHoroscopeDetailActivity]) from a profile, as the profile page's
 * "addHoroscope" action does (extra FROM_PROFILE): the birth details are what astro compatibility needs first.
 * The callers hand over only a fragment manager, so the launch goes through a fragment added without a
 * container; it starts the activity once and removes itself. The swipe handler is not used here.
 */
class HoroscopeDetailsLauncher @Inject constructor() : AstroLauncher {

    override fun launch(
        prinoVan: EventContext,
        profileID: String,
        trackingEvents: AstroRevampTrackingEvents,
        profileSwipeHandler: RelationshipActionCallback?,
        fragmentManager: FragmentManager
    ) {
        val fragment = LaunchFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PROFILE_ID, profileID)
                putString(ARG_EVENT_SOURCE, prinoVan.eventSource)
                putString(ARG_TRACKING_EVENT, trackingEvents.name)
            }
        }
        // Tagged with the launcher's name; commit is asynchronous, the activity starts when the fragment is created.
        fragmentManager.beginTransaction()
            .add(fragment, TAG)
            .commit()
    }

    /** Starts [AddHoroscopeDetailActivity] with the profile's extras, then leaves the fragment manager. */
    class LaunchFragment : Fragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A re-created fragment has launched already.
            if (savedInstanceState == null) {
                startActivity(Intent(requireContext(), AddHoroscopeDetailActivity::class.java).apply {
                    putExtra("FROM_PROFILE", true)
                    arguments?.let { putExtras(it) }
                })
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "HoroscopeDetailsLauncher"
        const val ARG_PROFILE_ID = "profile_id"
        const val ARG_EVENT_SOURCE = "evt_source"
        const val ARG_TRACKING_EVENT = "astro_tracking_event"
    }
}
