package app.matches.list

import android.view.View
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Told when a profile card of a listing is tapped: [view] is the card (the shared element of the
 * transition to the profile page), [position] its adapter position.
 */
interface ProfileClickListener {
    fun onProfileClick(
        view: View,
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        eventContext: EventContext? = null,
        isOtherMatchesProfileType: Boolean = false
    )
}
