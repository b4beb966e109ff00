/*
 * Holds the net banking screen's contract as two nested interfaces: IView lists what the screen
 * shows, such as the order id, payment response, bank lists, toasts and a loader, and IListener
 * lists the user actions it reports, from picking a bank to paying.
 */
package com.zalvara.android.feature.payment.pp2_modes.net_banking

import android.os.Bundle
import com.zalvara.android.data.network.models.BanksModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetbankingBank
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

class INetBankingContract {

	interface IView {
		fun getPaymentOrderId(orderId: String)
		fun showPaymentResponse(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel?)
		fun showBanks(banksModel: BanksModel)
		fun handleArguments(bundle: Bundle?)
		fun showToast(message: String)
		fun showNetbankingBanks(netbankingBankList: List<NetbankingBank>, getShowAllBanks: Boolean)
		fun hideLoader()
		fun showLoader()

	}

	interface IListener {
		fun onContinue()
		fun onBankSelected(bankString: String)
		fun onCheckedChanged(isShowAll: Boolean)
		/**
		 * All payment inputs arrive as plain strings and flags, so the amount is passed as text
		 * rather than a number.
		 */
		fun onPayClicked(orderId : String, amountPay : String, bankCode: String, bankName: String, savePayment: Boolean, isEmiButtonEnabled: Boolean, isNewPayMode: Boolean)
		fun onNetBankingSelected(bankName: String, bankCode: String, isChecked: Boolean, isSoaBanner: Boolean, netbankingBankDetails: BankDetailsModel, saveBank: Boolean)
	}
}
