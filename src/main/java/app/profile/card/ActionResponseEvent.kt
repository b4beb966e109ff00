package app.profile.card

import com.zalvara.android.data.models.relationship.ActionResponse

/**
 * A relationship action (accept, decline, connect ...) on a card succeeded; the listing shows the
 * action's short message.
 */
data class ActionResponseEvent(val action: ActionResponse) : UiEffect()
