/*
 * Listener that receives RelationshipEvents values such as PremiumConnect or NotifyAlneLixSent.
 */
package com.zalvara.android.data.models.relationship

interface IRelationshipEventListener {
    fun onEvent(event:RelationshipEvents)
}
