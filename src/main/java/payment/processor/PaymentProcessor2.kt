/*
 * Base contract for every processor: a Flow of PaymentOutcome values plus reset.
 */
package payment.processor

import app.payment.PaymentOutcome
import kotlinx.coroutines.flow.Flow

interface PaymentProcessor2 {
    fun observeResults(): Flow<PaymentOutcome>
    fun reset()
}
