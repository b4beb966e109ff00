/*
 * Groups the card details contracts. View lists the screen's setup and error display calls, Logic
 * lists the checks and the order placement that the view model uses, and Repo is the data side
 * that Logic builds on. Actions declares nothing.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.PaymentConstant.CARD_TYPE

interface IEmiCardDetails{

    interface View{
        fun setupClickListeners()
        fun showCardNumberError(isVisible: Boolean, message: String?)
        fun updateCardIcon(cType: CARD_TYPE)
        fun setupMonthSpinner()
        fun setupExpiryYearSpinner()
        fun showNameError(isVisible: Boolean, message: String?)
        fun showCvvError(isVisible: Boolean, message: String?)
    }

    interface Actions{

    }

    interface Logic{

        fun getExpiryYears(): Array<String>
        fun isAmexCard(cardNumText: String): Boolean
        fun placeOrder(body: Map<String,Any>):CardDetailsStates?
        fun hasValidLength(cardNumText: String): Boolean

    }

    interface Repo{

        fun getExpiryYears(): Array<String>
        /**
         * Returns the raw Resource; Logic maps its status to CardDetailsStates.
         */
        fun placeOrder(body: Map<String, Any>):Resource<PaymentResponse>

    }

}
