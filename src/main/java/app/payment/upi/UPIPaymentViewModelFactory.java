/*
 * Dagger factory that builds a UPIPaymentViewModel from three providers. get() pulls one value
 * from each provider at call time and passes them to newInstance, which calls the constructor
 * directly. create() is the static entry point for wiring, and newInstance() lets callers build
 * the view model from values they already hold.
 */
package app.payment.upi;

import com.zalvara.payments.screens.pp2.mop.upi.UPIPaymentViewModel;

import payments.api.PendingOrderStatusApi;

import payment.processor.UpiPaymentProcessor;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.zalvara.android.utils.AppCoroutineDispatchers;

public final class UPIPaymentViewModelFactory implements Factory<UPIPaymentViewModel> {
  private final Provider<UpiPaymentProcessor> useCaseProvider;

  private final Provider<PendingOrderStatusApi> repositoryProvider;

  private final Provider<AppCoroutineDispatchers> resourceProvider;

  public UPIPaymentViewModelFactory(Provider<UpiPaymentProcessor> useCaseProvider,
      Provider<PendingOrderStatusApi> repositoryProvider,
      Provider<AppCoroutineDispatchers> resourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UPIPaymentViewModel get() {
    // Providers are read in constructor order on each call, and newInstance uses new, so every
    // get() yields a new view model.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), resourceProvider.get());
  }

  public static UPIPaymentViewModelFactory create(Provider<UpiPaymentProcessor> useCaseProvider,
      Provider<PendingOrderStatusApi> repositoryProvider,
      Provider<AppCoroutineDispatchers> resourceProvider) {
    return new UPIPaymentViewModelFactory(useCaseProvider, repositoryProvider, resourceProvider);
  }

  public static UPIPaymentViewModel newInstance(UpiPaymentProcessor useCase, PendingOrderStatusApi repository,
      AppCoroutineDispatchers resource) {
    return new UPIPaymentViewModel(useCase, repository, resource);
	}
}
