/*
 * Declares the EMI delegate fragment, the EMI plans activity and the card details activity as
 * injection targets of this dependency graph.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di

import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegate
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity

interface NewEmiDelegateComponent {
    fun inject(fragment: NewEmiDelegate)
    fun inject(activity: EmiPlansActivity)
    fun inject(activity: CardDetailsActivity)
}
