/*
 * Fronts the card details logic for the screen. Expiry years, the Amex check and the length check
 * pass straight through. placeOrder publishes a loader, runs the logic on the network executor,
 * and republishes the resulting state on the main executor.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import kotlin.jvm.internal.Ref
import livedata.MutableState

class CardDetailsViewModel @Inject constructor(private var logic: IEmiCardDetails.Logic, private var executors: AppExecutors): ViewModel() ,IEmiCardDetails.Actions{

    private var cardDetailsStates = MutableState<CardDetailsStates>()

    fun getExpiryYears(): Array<String> {
        return logic.getExpiryYears()
    }

    fun isAmexCard(cardNumText: String): Boolean {
        return logic.isAmexCard(cardNumText)
    }

    fun hasValidLength(cardNumText: String): Boolean {
        return logic.hasValidLength(cardNumText)
    }


    fun getCardDetailsStates(): LiveData<CardDetailsStates> {
        return cardDetailsStates
    }


    fun placeOrder(body: Map<String, Any>) {
        // The loader is assigned synchronously before the background work starts, so observers see
        // it first.
        cardDetailsStates.value = CardDetailsStates.PlaceOrderLoader(true)

        // This holder is shared by the background step and the main-thread step. Each call makes
        // its own holder, so overlapping orders never overwrite each other's result.
        val result = Ref.ObjectRef<CardDetailsStates?>()
        executors.networkExecutor.execute {
            loadPlaceOrderInBackground(result,body)
        }

    }

    private fun loadPlaceOrderInBackground(result: Ref.ObjectRef<CardDetailsStates?>, body: Map<String, Any>) {
        result.element = logic.placeOrder(body)
        executors.mainExecutor.execute{
            postPlaceOrderResult(result)
        }

    }

    private fun postPlaceOrderResult(result: Ref.ObjectRef<CardDetailsStates?>){
            // This runs on the main executor. The Logic interface permits a null result, and a
            // null is published as is.
            cardDetailsStates.value = result.element
    }
}
