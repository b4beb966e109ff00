/*
 * Contract for attaching a possibly null activity to an implementer.
 */
package paymentflow

import androidx.appcompat.app.AppCompatActivity

interface PaymentActivityBinder {
    fun bindActivity(activity: AppCompatActivity?)
}
