package com.zalvara.android.feature.payment.pp2_modes.new_emi

import androidx.lifecycle.LiveData
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Contract of the new EMI delegate
 */
interface INewEmiDelegate {
	interface View {
		fun setClickListeners()
		fun populateBanks(banks: ArrayList<String>?)
		fun selectBank(item: String)
		fun startEmiPlans()
	}

	/**
	 * [Actions] interface exposes the states and EMI details
	 * to the UI components
	 */
	interface Actions {
		fun getEmiDelegateStates(): LiveData<NewEmiDelegateStates>
		fun fetchEmiDetails()
		fun isBankSelected(): Boolean
		fun getEmiDetails(): EMIDetailsModels?
		fun getSelectedBank(): String?
		fun setSelectedBank(selectedBank: String?)
	}

	/**
	 * [Logic] interface holds the EMI details and produces the state
	 */
	interface Logic {
		fun fetchEmiDetailsStates(): NewEmiDelegateStates
		fun buildBankList(listOfBanks: List<Banks>?): ArrayList<String>
		fun getEmiDetailsModels(): EMIDetailsModels?
		fun getSelectedBank(): String?
		fun setSelectedBank(selectedBank: String?)
	}

	/**
	 * [Repo] Base interface for the repository layer
	 */
	interface Repo {
		fun fetchEmiDetails(): Resource<EMIDetailsModels>?
		fun getEmiDetailsModels(): EMIDetailsModels?
		fun getSelectedBank(): String?
		fun setSelectedBank(selectedBank: String?)
	}
}
