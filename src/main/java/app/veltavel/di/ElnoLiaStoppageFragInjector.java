package app.veltavel.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.veltavel.ElnoLiaStoppageFrag;

import app.payment.launch.PaymentFlowLauncher;

import members.injection.MembersInjector;

/**
 * Static members-injection helpers for ElnoLiaStoppageFrag. injectTracker writes the
 * paymentsFlowLauncher field, and injectViewModelFactory writes viewModelFactory. The two are
 * independent, and both fields must be public.
 */
public abstract class ElnoLiaStoppageFragInjector implements MembersInjector<ElnoLiaStoppageFrag> {
  public static void injectTracker(ElnoLiaStoppageFrag instance,
      PaymentFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  public static void injectViewModelFactory(ElnoLiaStoppageFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
