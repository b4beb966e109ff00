/*
 * Builds a PaymentProcessor for a requested payment method, picking the mode implementation by
 * experiment bucket. For UPI, bucket B gets a mode built from the wrapper's hyper services, its
 * UPI event source and its ensureInitiated hook, while any other bucket gets the older mode built
 * from the initializer.
 */
package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayWrapper
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.features.JuspayInitializer
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.features.JuspayUpiModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.features.JuspayUpiModeOfPaymentOld
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class PaymentProcessorFactory(
  private val pp2PerformanceExperiment: ExperimentBucket,
  private val juspayInitializer: JuspayInitializer,
  private val jusPayWrapper: JusPayWrapper
) {
  @Suppress("UNCHECKED_CAST")
  fun <Events : ModeOfPayment.SdkEvents, M : ModeOfPayment<Events>> create(
    paymentMethod: ModeOfPayment.PaymentMethod
  ): PaymentProcessor<Events, M> {
    val payment = when (paymentMethod) {
      ModeOfPayment.PaymentMethod.Upi,
      -> {
        if (pp2PerformanceExperiment == ExperimentBucket.B) {
          // ensureInitiated is passed as a function reference rather than called here, so the mode
          // decides when to run it.
          JuspayUpiModeOfPayment(jusPayWrapper.hyperServices, jusPayWrapper.upiEvents, jusPayWrapper::ensureInitiated)
        } else {
          JuspayUpiModeOfPaymentOld(juspayInitializer)
        }
      }
      else -> TODO()
    }

    return PaymentProcessor(payment) as PaymentProcessor<Events, M>
  }
}
