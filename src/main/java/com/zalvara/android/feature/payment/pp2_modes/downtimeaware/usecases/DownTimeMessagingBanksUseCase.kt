/*
 * Finds the down-time warning for a selected bank: the selection is mapped to a bank code through
 * bankListMap, and the first down-time entry with that code and text becomes the warning. A null
 * or empty selection gives no warning.
 */
package com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases

import com.zalvara.payments.data.api.model.Bank

class DownTimeMessagingBanksUseCase {
    fun findBankWarning(
        selection: String?,
        bankListMap: HashMap<String, String>,
        downTimeDataBanks: List<Bank>
    ): BankUseCaseData {
        if (selection.isNullOrEmpty()) {
            return BankUseCaseData(false)
        }

        // First down-time bank matching the selected bank's code that carries a message
        val bankCode = bankListMap[selection]
        // If bankListMap has no entry for selection, bankCode is null, so only a down-time bank
        // whose own code is null could match.
        return downTimeDataBanks.firstOrNull { down ->
            down.bankCode == bankCode && down.text.isNullOrEmpty().not()
        }?.let { downTime ->
            BankUseCaseData(true, downTime.text)
        } ?: BankUseCaseData(false)
    }
}
