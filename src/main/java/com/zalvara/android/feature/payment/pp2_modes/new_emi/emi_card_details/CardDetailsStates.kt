/*
 * Lists the results the card details order flow can publish: a success with a payment response
 * that may be null, two kinds of error carrying a message, and a loader flag.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

sealed class CardDetailsStates{

    data class PlaceOrderSuccess(var placeOrderResponse: PaymentResponse?):CardDetailsStates()
    data class PlaceOrderError(var errorMsg: String):CardDetailsStates()
    data class PlaceOrderUndefinedError(var errorMessage: String):CardDetailsStates()

    data class PlaceOrderLoader(var isloading: Boolean):CardDetailsStates()



}
