/*
 * Click events a list delegate can emit; the view-all-plans and renew clicks carry a payment
 * referral string.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

sealed class OneTouchPremiumDelegateEvents {
    data class OnViewAllPlansClick(val paymentReferral: String): OneTouchPremiumDelegateEvents()
    data class OnRenewClick(val paymentReferral: String): OneTouchPremiumDelegateEvents()
    /**
     * Events with no data are single objects, so any two instances compare equal.
     */
    object OnViewContactsClicked: OneTouchPremiumDelegateEvents()
    object OnRequestRenewalClick: OneTouchPremiumDelegateEvents()
}
