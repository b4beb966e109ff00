/*
 * Static setters that write payment dependencies into ConsumptionBottomSheet fields, one field per
 * method. Go by the assigned field: injectPaymentTracker fills helpAndSupportLauncher with a
 * PaymentScreenNavigator, injectFlowTracker fills paymentPreference with a PaymentFlowState,
 * injectPriceFormatter fills trackPPVisit with a VisitReporter, and injectCallback fills tracker
 * with a ResultCallback.
 */
package payment.consumption;

import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import app.callbacks.ResultCallback;

import app.payment.flow.PaymentFlowState;

import paymentflow.PaymentScreenNavigator;

import members.injection.MembersInjector;

import payments.api.VisitReporter;

public final class ConsumptionBottomSheetMembersInjector implements MembersInjector<ConsumptionBottomSheet> {
  /**
   * This is the only setter here whose name matches its field.
   */
  public static void injectPaymentFlowUseCase(ConsumptionBottomSheet instance,
      ConsumptionPaymentFlowUseCase paymentFlowUseCase) {
    instance.consumptionPaymentFlowUseCase = paymentFlowUseCase;
  }

  public static void injectPaymentTracker(ConsumptionBottomSheet instance,
      PaymentScreenNavigator paymentTracker) {
    instance.helpAndSupportLauncher = paymentTracker;
  }

  public static void injectFlowTracker(ConsumptionBottomSheet instance,
      PaymentFlowState flowTracker) {
    instance.paymentPreference = flowTracker;
  }

  public static void injectPriceFormatter(ConsumptionBottomSheet instance,
      VisitReporter priceFormatter) {
    instance.trackPPVisit = priceFormatter;
  }

  public static void injectCallback(ConsumptionBottomSheet instance,
      ResultCallback callback) {
    instance.tracker = callback;
  }
}
