/*
 * Declares the contracts of the plan screen. Repo stores raw options and display flags, and Logic
 * turns options into ShowBankModel rows for the view model. View receives the plan whose details
 * should be shown, and Actions is an empty marker that the view model implements.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.ShowBankModel

interface IEmitPlans {

    interface Repo {
        fun getEmiOptions(): List<Emi_options>
        fun getHasEmiOptions(): Boolean
        fun saveEmiOptions(listEmiPlans: List<Emi_options>)
        fun getIsLoaded(): Boolean
        fun setShowInterest(show: Boolean)
        fun setShowTotal(show: Boolean)
    }

    interface Logic {
        fun getPlans(): MutableList<ShowBankModel>
        fun setEmiOptions(listEmiPlans: List<Emi_options>)
        fun setShowInterest(show: Boolean)
        fun setShowTotal(show: Boolean)
    }

    interface View {
        fun showPlanDetails(item: ShowBankModel)
    }

    interface Actions

}
