/*
 * Event raised instead of a request when connect or remind is blocked.
 */
package com.zalvara.android.data.models.relationship

data class ProposePremium2(val profileId: String) : RelationshipEvents()
