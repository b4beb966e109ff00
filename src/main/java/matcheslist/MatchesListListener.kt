package matcheslist

import android.view.View
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * A matches listing's rows: a profile card tapped ([view] is the card, the shared element of the
 * transition to the profile page) and the position the member has scrolled to.
 */
interface MatchesListListener {
    fun onProfileClicked(
        view: View,
        profileId: String,
        position: Int,
        type: ProfileTypeConstants,
        eventContext: EventContext?,
        loadFromCache: Boolean
    )

    fun onCardPositionChanged(position: Int)
}
