/*
 * Relationship event holding replenish time left, premium AlneLix count and an exhausting-state
 * flag.
 */
package com.zalvara.android.data.models.relationship

data class ErrorAlneLixExhaustedPremium(
    val replenishTimeLeft: Long,
    val premiumAlneLixCount: Int,
    val canShowExhaustingState: Boolean
) : RelationshipEvents()
