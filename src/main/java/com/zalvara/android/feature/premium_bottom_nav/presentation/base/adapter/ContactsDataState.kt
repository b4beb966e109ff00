/*
 * Bundles the product data, used and total contact counts, and button and screen flags into one
 * adapter item tagged with the CONTACTS key.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData

/**
 * userType may be null, but membershipType must always be given.
 */
data class ContactsDataState(
    val productData: ProductData,
    val usedContacts: Int,
    val totalContacts: Int,
    val viewContactsButtonEnabled: Boolean,
    val shouldShowRenewButton: Boolean,
    val showOrderSummaryScreen: Boolean,
    val userType: UserType?,
    val membershipType: MembershipType,
) : DrameVioDisplayableItem(CONTACTS)
