/*
 * Turns the repository's order result into a PaytmDelegateStates value, and passes response
 * parsing and map conversion straight through to the repository.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import javax.inject.Inject

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

class PaytmDelegateLogicCases @Inject constructor(private val repo: IPaytmDelegate.Repo) : IPaytmDelegate.Logic {

    override fun placeOrder(body: Map<String, *>): PaytmDelegateStates {
        val resource: Resource<PaymentResponse>? = repo.placeOrder(body)
        // ERROR and UNSUCCESSFUL both produce placingOrderError; any other status, including a
        // null resource, produces placingOrderUndefinedError. A null message becomes the text
        // "null" through toString, so a null resource yields placingOrderUndefinedError("null").
        return when (resource?.status) {
            Status.ERROR -> {
                PaytmDelegateStates.placingOrderError(resource?.errorModel?.message.toString())
            }
            Status.SUCCESS -> {
                // data may be null here; NewPaytmDelegate then tracks no order id.
                PaytmDelegateStates.placingOrderSuccess(resource?.data)
            }
            Status.UNSUCCESSFUL -> {
                PaytmDelegateStates.placingOrderError(resource?.errorModel?.message.toString())
            }
            else -> {
                PaytmDelegateStates.placingOrderUndefinedError(resource?.message.toString())
            }
        }
    }

    override fun parsePaytmResponse(paytmResponse: Bundle): HashMap<String, String> {
        return repo.parsePaytmResponse(paytmResponse)
    }

    override fun isPlacingOrderSuccess(paytmDelegateStates: PaytmDelegateStates): Boolean {
        // True only for placingOrderSuccess, whatever response it holds.
        return paytmDelegateStates is PaytmDelegateStates.placingOrderSuccess
    }

    override fun toPaymentMap(paymentResponse: String?): Map<String, String> {
        return repo.toPaymentMap(paymentResponse)
    }

}
