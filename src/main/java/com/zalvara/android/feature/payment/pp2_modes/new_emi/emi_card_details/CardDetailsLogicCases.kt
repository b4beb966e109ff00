/*
 * Implements the card checks and order placement for the EMI card screen. Expiry years and the
 * order call are delegated to the repo, and the repo's Resource is translated into a
 * CardDetailsStates.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import javax.inject.Inject

import com.evvitix.helpers.arch.Status
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.PaymentConstant.CARD_TYPE

class CardDetailsLogicCases @Inject constructor(private var repo: IEmiCardDetails.Repo) :IEmiCardDetails.Logic {


    override fun getExpiryYears(): Array<String> {
        return repo.getExpiryYears()
    }

    override fun isAmexCard(cardNumText: String): Boolean {
        var isAmex =false
        val cardType = ZalvaraUtils.getCardType(cardNumText, "cc", false)
        // Only CARD_TYPE.amex yields true; visa, master, maestro and every other type leave the
        // result false.
        when(cardType){
            CARD_TYPE.visa->{
                isAmex =false
            }
            CARD_TYPE.master->{
                isAmex =false
            }
            CARD_TYPE.maestro->{
                isAmex =false
            }
            CARD_TYPE.amex->{
                isAmex =true
            }
            else -> {}
        }
        return isAmex
    }

    override fun placeOrder(body: Map<String, Any>): CardDetailsStates? {
     val response = repo.placeOrder(body)
        // A null response falls through to else, and the message then reads "null".
        return when (response?.status) {
            // ERROR and UNSUCCESSFUL map to the same PlaceOrderError. A missing errorModel or
            // message produces the text "null".
            Status.ERROR -> CardDetailsStates.PlaceOrderError(response?.errorModel?.message.toString())
            Status.UNSUCCESSFUL -> CardDetailsStates.PlaceOrderError(response?.errorModel?.message.toString())
            Status.SUCCESS -> CardDetailsStates.PlaceOrderSuccess(response?.data)
            else -> CardDetailsStates.PlaceOrderUndefinedError(response?.message.toString())
        }
    }



    override fun hasValidLength(cardNumText: String): Boolean {
        // This checks only that there are at least four characters: "4111" passes and "411" fails,
        // and the characters are not checked for being digits.
        return cardNumText.length>=4
    }



}
