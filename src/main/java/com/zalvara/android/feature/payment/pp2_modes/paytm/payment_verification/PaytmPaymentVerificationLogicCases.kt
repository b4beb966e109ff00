/*
 * Turns the payment-status response into a single verification state. verifyOrder first branches
 * on the Resource status. ERROR gives verifyOrderError with the error model's message, and SUCCESS
 * hands the payload to mapToStates. Any other status, or a null resource, gives
 * verifyOrderUndefinedError with the resource message. Each failure path falls back to "Something
 * went wrong!" when no message is present.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import javax.inject.Inject

import android.net.Uri

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.evvitix.helpers.arch.Status

class PaytmPaymentVerificationLogicCases @Inject constructor(private val repo: IPaytmPaymentVerification.Repo): IPaytmPaymentVerification.Logic {

    // A complete transaction redirects to the thank-you URL carrying the order id as a query parameter
    fun mapToStates(paymentStatusUpdate: PaymentStatusUpdate?) : PaytmPaymentVerificationStates{
    return  when{
           // A missing body, data or url counts as an undefined error, not as a failed or
           // cancelled payment.
           paymentStatusUpdate?.data?.url != null ->{
                    // Both checks are plain substring tests on the whole url. For example, a url
                    // containing the thank-you marker but not the order-id key is classed as
                    // incomplete and carries the cancellation message.
                    if (paymentStatusUpdate.data?.url!!.contains(PaymentContants.thankYouUrl)&&paymentStatusUpdate.data?.url!!.contains(PaymentContants.orderIdKey)) {
                            // getQueryParameter returns null when the key is not a query
                            // parameter, for instance if it appears only in the path. So orderId
                            // can be null even on this branch.
                            val orderId = Uri.parse(paymentStatusUpdate.data?.url!!).getQueryParameter(PaymentContants.orderIdKey)
                            PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction(orderId)
                    }
                     else{
                         PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction("Transaction cancelled. Please try another payment method.")
                    }
           }
            else -> PaytmPaymentVerificationStates.verifyOrderUndefinedError("Something went wrong!")
        }
    }

    override fun verifyOrder(body: Map<String, String>): PaytmPaymentVerificationStates {
        val paymentStatusUpdateRC = repo.fetchPaymentStatus(body)
        return when {
            paymentStatusUpdateRC?.status == Status.ERROR ->
                PaytmPaymentVerificationStates.verifyOrderError(paymentStatusUpdateRC.errorModel?.message?.toString() ?: "Something went wrong!")
            paymentStatusUpdateRC?.status == Status.SUCCESS ->
                mapToStates(paymentStatusUpdateRC.data)
            else ->
                PaytmPaymentVerificationStates.verifyOrderUndefinedError(paymentStatusUpdateRC?.message?.toString() ?: "Something went wrong!")
        }
    }

}
