package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

/**
 * Section keys of the premium tab's list items (DrameVioDisplayableItem.key); DrameVioData's
 * sequence orders the sections by these keys.
 */
const val CONTACTS: String = "contacts"
const val BANNER_DETAILS: String = "banner_details"
const val FUTURE_MEMBERSHIP_INFO: String = "future_membership_info"
const val MEMBERSHIP_DATA: String = "membership_data"
const val PREMIUM_ASSIST: String = "premium_assist"
