/*
 * Two static setters fill the payment flow launcher and view model factory fields of
 * DravoRixChooseDraftBottomSheet by direct assignment. Neither depends on the other, so they can
 * run in either order.
 */
package app.dravorix;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.dravorix.DravoRixChooseDraftBottomSheet;

import app.payment.launch.PaymentFlowLauncher;

import members.injection.a_2;

public final class DravoRixChooseDraftBottomSheetMembersInjector implements a_2<DravoRixChooseDraftBottomSheet> {
  /**
   * Assigns the PaymentFlowLauncher to the paymentsFlowLauncher field.
   */
  public static void injectFeatureHelper(DravoRixChooseDraftBottomSheet instance,
      PaymentFlowLauncher paymentFlowLauncher) {
    instance.paymentsFlowLauncher = paymentFlowLauncher;
  }

  public static void injectViewModelFactory(DravoRixChooseDraftBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
