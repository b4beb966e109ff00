/*
 * Holds the state of the plan list screen. The setters pass options and display flags straight to
 * the injected logic. publishEmiPlans asks that logic for the built rows and posts them as an
 * EmiPlansListFormed state, which observers read through getEmiPlansStates.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.di6.AppExecutors

import com.zalvara.android.data.payment.Emi_options

import livedata.MutableState

class EmiPlansViewModel @Inject constructor(
    private var logic: IEmitPlans.Logic,
    private var executors: AppExecutors
    ) : ViewModel(), IEmitPlans.Actions {

    private var emiPlansStates: MutableState<EmiPlansStates> = MutableState()

    /**
     * The setters only forward values, and nothing reaches observers until this runs.
     */
    fun publishEmiPlans() {
        emiPlansStates.value = EmiPlansStates.EmiPlansListFormed(logic.getPlans())
    }

    fun setEmiOptions(listEmiPlans: List<Emi_options>) {
        logic.setEmiOptions(listEmiPlans)
    }

    fun setShowInterest(show: Boolean) {
        logic.setShowInterest(show)
    }
    fun setShowTotal(show: Boolean) {
        logic.setShowTotal(show)
    }

    fun getEmiPlansStates(): LiveData<EmiPlansStates> = emiPlansStates
}
