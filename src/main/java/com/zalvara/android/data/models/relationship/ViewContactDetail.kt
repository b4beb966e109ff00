package com.zalvara.android.data.models.relationship

import com.zalvara.android.feature.view_contact.ViewContactType

/**
 * Asks the screen to show the contact details of profileId. isExclusiveUser is whether the
 * current user may communicate freely, isCurrentPremiumUser whether they are premium;
 * viewContactType says which contact view was asked for.
 */
data class ViewContactDetail(
    val profileId: String,
    val isExclusiveUser: Boolean = false,
    val isCurrentPremiumUser: Boolean = false,
    val viewContactType: ViewContactType = ViewContactType.DEFAULT
) : RelationshipEvents()
