package listeners

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Told when the member took a relationship action (connect, accept, decline ...) on a profile.
 */
interface ProfileActionListener {
    fun onProfileAction(actions: ACTIONS, profileId: String)
}
