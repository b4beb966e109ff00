/*
 * Models the payment page as loading, loaded with payment modes and cart, or failed with a
 * message.
 */
package app.factory.payments

import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.ModeOfPayment

sealed interface PaymentPageState {

    object Loading : PaymentPageState

    data class Loaded(
        val items: List<ModeOfPayment>,
        val cartDetails: CartDetails,
        val customerIpAddress: String
    ) : PaymentPageState {
        /**
         * The output is labelled PP2Page and shows items under the name list, which can be
         * misleading when reading logs.
         */
        override fun toString(): String =
            "PP2Page(list=$items, cartDetails=$cartDetails, customerIpAddress=$customerIpAddress)"
    }

    /**
     * Only a message string is kept, so no error type or cause is available.
     */
    data class Error(val message: String) : PaymentPageState
}
