package com.zalvara.android.feature.payment.pp2_modes.new_emi

import androidx.lifecycle.LiveData
import com.zalvara.android.data.payment.EMIDetailsModels

/**
 * Contract of the new EMI delegate
 */
interface INewEmiDelegate {
	interface View

	/**
	 * [Actions] interface exposes the states and EMI details
	 * to the UI components
	 */
	interface Actions {
		fun getStates(): LiveData<NewEmiDelegateStates>
		fun fetchEmiDetails(memberId: String)
		fun isEmiEnabled(): Boolean
		fun getEmiDetails(): EMIDetailsModels?
		fun getMemberId(): String
		fun refresh()
	}

	/**
	 * [Logic] interface holds the EMI details and produces the state
	 */
	interface Logic {
		/**
		 * Logic.getMemberId may return null while Actions.getMemberId may not, so an Actions
		 * implementation must supply a value when Logic has none.
		 */
		fun fetchEmiDetails(memberId: String)
		fun getEmiDetails(): EMIDetailsModels?
		fun getMemberId(): String?
		fun getState(): NewEmiDelegateStates?
	}

	/**
	 * [Repo] Base interface for the repository layer
	 */
	interface Repo {
	}
}
