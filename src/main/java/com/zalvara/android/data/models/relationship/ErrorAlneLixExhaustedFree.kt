/*
 * Relationship event carrying a profile id, replenishTimeLeft and separate free and premium
 * counts.
 */
package com.zalvara.android.data.models.relationship

data class ErrorAlneLixExhaustedFree(
    val profileId: String,
    val replenishTimeLeft: Long,
    val freeAlneLixCount: Int,
    val premiumAlneLixCount: Int
) : RelationshipEvents()
