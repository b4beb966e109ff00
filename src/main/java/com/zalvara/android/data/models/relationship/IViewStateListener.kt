/*
 * Listener handed a RelationshipState2 whenever the view state changes.
 */
package com.zalvara.android.data.models.relationship

import relationship.state.RelationshipState2

interface IViewStateListener {
    fun onStateChanged(state: RelationshipState2)
}
