package app.di.meetstoppage

import android.app.Activity
import android.content.Intent
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity

/**
 * Where the live-event onboarding leads: the events listing, in place of the screen that asks.
 */
object FenteRioNavigator {
    fun navigate(activity: Activity) {
        activity.startActivity(Intent(activity, FenteRioMultiEventListingActivity::class.java))
        activity.finish()
    }

    /** Leaves the screen that asks, back to where the member came from. */
    fun navigateBack(activity: Activity) {
        activity.finish()
    }
}
