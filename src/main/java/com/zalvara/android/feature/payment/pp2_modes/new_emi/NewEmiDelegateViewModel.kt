/*
 * Exposes the EMI bank selection and the EMI detail lookups by passing each call through to the
 * injected logic, and runs the EMI details fetch off the calling thread. fetchEmiDetails first
 * publishes a loader state. It then runs the logic's fetch on the network executor and hops to the
 * main executor to publish whatever state came back, including null.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.payment.EMIDetailsModels
import app.di6.AppExecutors
import kotlin.jvm.internal.Ref
import livedata.MutableState

class NewEmiDelegateViewModel @Inject constructor(private val logic: INewEmiDelegate.Logic, private val executors: AppExecutors): ViewModel(), INewEmiDelegate.Actions {

    private var newEmiDelegateStates = MutableState<NewEmiDelegateStates>()

    override fun getEmiDelegateStates(): LiveData<NewEmiDelegateStates>  = newEmiDelegateStates

    // A bank counts as selected unless it is blank or still the placeholder entry
    override fun isBankSelected(): Boolean {
        return (!getSelectedBank().isNullOrBlank() &&  getSelectedBank() != "Select your Credit Card Bank")
    }

    override fun getSelectedBank(): String? {
        return logic.getSelectedBank()
    }

    override fun getEmiDetails(): EMIDetailsModels? {
        return logic.getEmiDetailsModels()
    }

    override fun setSelectedBank(selectedBank: String?) {
        logic.setSelectedBank(selectedBank)
    }

    override fun fetchEmiDetails() {
        // The loader is assigned synchronously, so observers see it before the background fetch
        // starts. No loader(false) is posted here; the next state replaces the loader.
        newEmiDelegateStates.value = NewEmiDelegateStates.fetchEmiDetailsLoader(true)

        // This holder carries the result from the network thread to the main-thread step. Each
        // call creates its own holder, so overlapping fetches do not share one.
        val result = Ref.ObjectRef<NewEmiDelegateStates?>()
        executors.networkExecutor.execute {
        loadEmiDetailsInBackground(result)
        }
    }

    private fun loadEmiDetailsInBackground(result: Ref.ObjectRef<NewEmiDelegateStates?>) {
        result.element = logic.fetchEmiDetailsStates()
        executors.mainExecutor.execute {
            postEmiDetailsResult(result)
        }
    }

    private fun postEmiDetailsResult(result: Ref.ObjectRef<NewEmiDelegateStates?>) {
        // This runs on the main executor. If the logic returns null, observers receive null rather
        // than an error state.
        newEmiDelegateStates.value = result.element
    }
}
