/*
 * Turns the repository's fetch result into a delegate state and the raw bank list into spinner
 * entries. The selected bank and cached details pass straight through to the repository.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import javax.inject.Inject

import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

class NewEmiDelegateLogicCases @Inject constructor(private val repo: NewEmiDelegateRepo) : INewEmiDelegate.Logic {
  override fun getSelectedBank(): String? = repo.getSelectedBank()

  /**
   * Example: banks HDFC and Axis become the prompt, then Axis, then HDFC. A null list gives an
   * empty list with no prompt. Sorting is case-sensitive natural String order, and duplicates are
   * kept.
   */
  override fun buildBankList(listOfBanks: List<Banks>?): ArrayList<String> {
    val bankList = ArrayList<String>()
    if (listOfBanks != null) {
      val tempBankList = ArrayList<String>()
      // Prompt entry stays on top, the bank names follow sorted
      bankList.add("Select your Credit Card Bank")
      for (bank in listOfBanks) {
        tempBankList.add(bank.bank_name)
      }
      tempBankList.sort()
      bankList.addAll(tempBankList)
    }
    return bankList
  }

  override fun getEmiDetailsModels(): EMIDetailsModels? {
    return repo.getEmiDetailsModels()
  }

  override fun setSelectedBank(selectedBank: String?) {
    repo.setSelectedBank(selectedBank)
  }

  /**
   * ERROR is checked first, then SUCCESS. A null result or any other status maps to the
   * undefined-error state. A missing message becomes the text "null" through toString.
   */
  override fun fetchEmiDetailsStates(): NewEmiDelegateStates {
    val res: Resource<EMIDetailsModels>? = repo.fetchEmiDetails()
    return if (res?.status == Status.ERROR) {
      NewEmiDelegateStates.fetchEmiDetailsError(res.errorModel?.message.toString())
    } else if (res?.status == Status.SUCCESS) {
      NewEmiDelegateStates.fetchEmiDetailsSuccess(buildBankList(res.data?.data?.banks))
    } else {
      NewEmiDelegateStates.fetchEmiDetailsUndefinedError(res?.message.toString())
    }
  }
}
