package com.zalvara.android.feature.profile.card

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * A parent screen told which relationship action a profile page dispatched (connect, accept ...).
 */
interface ParentActionDispatchListener {
    fun onActionDispatched(action: ACTIONS)
}
