package profile.detail.state

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * A profile page as its card sees it: told when the member picked a relationship action on the
 * card for the profile.
 */
interface ProfileFeatureMarker {
    fun onProfileActionSelected(actions: ACTIONS, profileId: String)
}
