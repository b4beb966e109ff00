/*
 * Static members-injection helpers for ElnoLiaRegStoppageFrag. injectTracker sets the
 * paymentsFlowLauncher field despite its name, and injectViewModelFactory sets viewModelFactory.
 * The two writes are independent, and both fields must be public.
 */
package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.ElnoLiaRegStoppageFrag;

import app.payment.launch.PaymentFlowLauncher;

import members.injection.MembersInjector;

public abstract class ElnoLiaRegStoppageFragInjector implements MembersInjector<ElnoLiaRegStoppageFrag> {
  public static void injectTracker(ElnoLiaRegStoppageFrag instance,
      PaymentFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  public static void injectViewModelFactory(ElnoLiaRegStoppageFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
