/*
 * Declares what a payment screen calls to start each payment mode through the SDK: card and EMI,
 * net banking, UPI collect and app intent, BNPL, a generic URL post and a card mandate check, plus
 * teardown and back handling. Every initiate method returns Unit, so outcomes must come back
 * through jusPayEventListener, which is settable and nullable.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.feature.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.net_banking.BankDetailsModel

interface JuspayGateway {
    var jusPayEventListener: JusPayEventListener?

    fun initiateCardPayment(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, isOtpEligible: Boolean, cardBrand: String)
    fun initiateEmiPayment(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, tenure : Int, bankCode: String)
    fun initiateGenericPayment(url: String, postData: String, amount: String)
    fun initiateNetBanking(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel)
    fun initiateUpiVpa(paymentResponse: PaymentResponse, vpaAddress: String)
    fun checkIfCardSupportsMandate(cardBin: String, cartDetails: CartDetails)
    fun processBNPL(cartId: String, orderId: String, paymentResponse: PaymentResponse)
    fun clear()
    fun initiateUpiIntent(paymentResponse: PaymentResponse, appPackageName: String)
    fun onBackPressed(): Boolean
}
