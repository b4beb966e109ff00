/*
 * Keeps the plans screen's in-memory state: one bank's EMI options and two add-on flags. The logic
 * layer writes these values and later reads them back to build plan rows.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import javax.inject.Inject

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiApi

class EmiPlansRepo @Inject constructor(api: NewEmiApi, preferenceHelper: IPreferenceHelper) : IEmitPlans.Repo {
    /**
     * saveEmiOptions must run before getEmiOptions, because reading this lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listOfEmiPlans: List<Emi_options>
    private var isBooster: Boolean = false
    private var isZalvaraCare: Boolean = false

    override fun saveEmiOptions(listEmiPlans: List<Emi_options>) {
        listOfEmiPlans = listEmiPlans
    }

    /**
     * Returns the booster flag set through setShowInterest.
     */
    override fun getHasEmiOptions() = isBooster

    override fun setShowInterest(isItBooster: Boolean) {
        isBooster = isItBooster
    }

    override fun setShowTotal(isItZalvaraCare: Boolean) {
        isZalvaraCare = isItZalvaraCare
    }

    /**
     * Returns the flag set through setShowTotal, the ZalvaraCare flag.
     */
    override fun getIsLoaded() = isZalvaraCare

    override fun getEmiOptions() = listOfEmiPlans
}
