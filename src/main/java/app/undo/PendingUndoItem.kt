package app.undo

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction

/** A swipe that can still be undone: the profile's card and what the swipe did. */
data class PendingUndoItem(
    val item: ProfileId,
    val pendingAction: PendingAction
)
