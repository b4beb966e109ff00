package callbacks

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Told when a relationship action (connect, accept, decline ...) was taken on a profile from a
 * screen opened over its card, such as the astro compatibility sheet, so the card can move on.
 */
interface RelationshipActionCallback {
    fun onRelationshipAction(intent: ACTIONS, profileId: String)
}
