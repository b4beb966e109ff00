/*
 * Contract for opening an order's payment screen, with a flag marking EMI.
 */
package paymentflow

import android.content.Context

interface PaymentScreenNavigator {
    fun openPaymentScreen(context: Context, orderId: String, isEmi: Boolean)

}
