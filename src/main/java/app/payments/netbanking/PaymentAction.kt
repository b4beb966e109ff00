package app.payments.netbanking

import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents

/**
 * This interface is used to define actions for payment
 */
sealed interface PaymentAction {
    /**
     * Used to fetch the supported bank list
     */
    data class FetchSupportedBanksList(
        val gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking
    ) : PaymentAction

    /**
     * Used to check if user selected bank is down or not
     */
    data class CheckIfSelectedBankIsDown(
        val downTimeMOP: DownTimeMOP?,
        val selectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails
    ) : PaymentAction

    /**
     * Used to initiate the payment process with net banking mode of payment
     */
    data class PayWithNetBanking(
        val bankDetails: NetBankingPaymentEvents.SupportBanksList.BankDetails,
        val modeOfPayment: NetBankingPayment
    ) : PaymentAction

    /**
     * Used when a lightning deal has been applied
     */
    data class AlleZaApplied(val formattedAmount: String) : PaymentAction
}
