/*
 * Fetches EMI details using the token and member id from preferences. It keeps the latest details
 * and the chosen bank in memory, and that state lasts only as long as this instance.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import javax.inject.Inject

import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource

class NewEmiDelegateRepo @Inject constructor(private val newEmiApi: NewEmiApi, private val preferenceHelper: IPreferenceHelper) :
    INewEmiDelegate.Repo {

  private var emiDetailsModels: EMIDetailsModels? = null
  private var selectedBank: String? = null

  override fun fetchEmiDetails(): Resource<EMIDetailsModels>? {
    // The cached details are replaced on every fetch, and become null when the response has no
    // data.
    val res = newEmiApi.fetchEmiDetails(preferenceHelper.abcToken, preferenceHelper.memberId)
    emiDetailsModels = res?.data
    return res
  }

  override fun getEmiDetailsModels(): EMIDetailsModels? {
    return emiDetailsModels
  }

  override fun getSelectedBank(): String? {
    return selectedBank
  }

  override fun setSelectedBank(selectedBank: String?) {
    this.selectedBank = selectedBank
  }
}
