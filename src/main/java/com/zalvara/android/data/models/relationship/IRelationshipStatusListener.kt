/*
 * Listener handed the new RelationshipStatus when a relationship changes.
 */
package com.zalvara.android.data.models.relationship

interface IRelationshipStatusListener {
    fun onRelationshipChanged(status: RelationshipStatus)
}
