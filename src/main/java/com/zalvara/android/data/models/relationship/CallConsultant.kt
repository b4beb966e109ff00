/*
 * Relationship event carrying a profile id, which defaults to empty.
 */
package com.zalvara.android.data.models.relationship

data class CallConsultant(val profileId: String = "") : RelationshipEvents()
