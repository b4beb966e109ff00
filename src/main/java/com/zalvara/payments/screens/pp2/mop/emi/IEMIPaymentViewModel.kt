package com.zalvara.payments.screens.pp2.mop.emi

import app.utils.CloseableView
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import kotlinx.coroutines.flow.Flow
import alleza.AlleZaState

interface IEMIPaymentViewModel : CloseableView {

    /**
     * Carries screen events, including the results of fetches started by processAction.
     */
    val emiPaymentEvents: Flow<EMIPaymentEvent>

    /**
     * Each AlleZaState given here may start a fetch or update the shown amount.
     */
    fun processAction(action: AlleZaState)


    fun onPaymentEventConsumed()
}
