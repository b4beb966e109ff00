/*
 * Checks how the Juspay gateway ends a card payment whose card lookup comes back with no brand.
 * The gateway is built for the sandbox on a set-up AppCompat activity, an OTP is submitted, a card
 * payment is started, and the first event on its payment events flow is examined.
 */
package com.zalvara.payments.screens.pp2.payments_processor.juspay

import androidx.appcompat.app.AppCompatActivity
import app.payment.PaymentState
import com.zalvara.payments.data.api.model.api_response.OrderDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Juspay gateway over the SDK's stand-in, which answers every request with a failed result. */
@RunWith(RobolectricTestRunner::class)
class JuspayPaymentsTest {

    @Test
    fun aCardLookupAnsweredWithoutABrandEndsThePaymentWithAnError() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val payments = JuspayPayments(controller.setup().get(), PaymentEnvironment.SANDBOX)
        payments.submitOtp("cart-1", "member-1")

        // The stand-in's answer to the card lookup carries no card brand.
        payments.initiatePayment("cart-1", OrderDetails("CREATED", 200, orderId = "order-1"),
            "4111111111111111", "123", "Asha Rao", "12", "2030", false, "card-mop")

        // runBlocking waits for that first event, expected to be a card-unknown error carrying the
        // mop id passed in.
        val outcome = runBlocking { payments.paymentEvents().first() }
        assertEquals("card-mop", (outcome as PaymentState.CardUnknownError).mopId)
        assertFalse(payments.isEnabled)
    }
}
