package com.zalvara.android.data.models.relationship

/**
 * An event to propose an accept from premium user
 */
data class PremiumAccept(
        val message: String = "",
        val callback: IAcceptCallback
) : RelationshipEvents()
