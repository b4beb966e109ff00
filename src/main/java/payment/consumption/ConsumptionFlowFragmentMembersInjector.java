/*
 * Writes three payment dependencies into ConsumptionFlowFragment fields, one per static method,
 * with no required order. injectCallback sets paymentPreference from a PaymentFlowState, and
 * injectRouter sets trackPPVisit from a VisitReporter. These are the same field names and types
 * that ConsumptionBottomSheet receives.
 */
package payment.consumption;

import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import app.payment.flow.PaymentFlowState;

import members.injection.MembersInjector;

import payments.api.VisitReporter;

public final class ConsumptionFlowFragmentMembersInjector implements MembersInjector<ConsumptionFlowFragment> {
  public static void injectPaymentFlowUseCase(ConsumptionFlowFragment instance,
      ConsumptionPaymentFlowUseCase paymentFlowUseCase) {
    instance.consumptionPaymentFlowUseCase = paymentFlowUseCase;
  }

  public static void injectCallback(ConsumptionFlowFragment instance,
      PaymentFlowState callback) {
    instance.paymentPreference = callback;
  }

  public static void injectRouter(ConsumptionFlowFragment instance, VisitReporter router) {
    instance.trackPPVisit = router;
  }
}
