/*
 * Holds the single state the plans screen reacts to: a formed list of plan rows, which may be
 * null.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.ShowBankModel

sealed class EmiPlansStates {

    data class EmiPlansListFormed(val listOfBankModelToShow: MutableList<ShowBankModel>?) : EmiPlansStates()
}
