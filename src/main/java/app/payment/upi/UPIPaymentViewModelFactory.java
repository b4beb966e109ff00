package app.payment.upi;

import com.zalvara.payments.screens.pp2.mop.upi.UPIPaymentViewModel;

import repository.PaymentRepository;

import usecase.UpiPaymentUseCase;

import javax.inject.Provider;

import providers.Factory;

import coroutines.AppCoroutineDispatchers2;

/**
 * Each get() pulls from all three providers and returns a new UPIPaymentViewModel. No instance is
 * reused.
 */
public final class UPIPaymentViewModelFactory implements Factory<UPIPaymentViewModel> {
  private final Provider<UpiPaymentUseCase> useCaseProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<AppCoroutineDispatchers2> resourceProvider;

  public UPIPaymentViewModelFactory(Provider<UpiPaymentUseCase> useCaseProvider,
      Provider<PaymentRepository> repositoryProvider,
      Provider<AppCoroutineDispatchers2> resourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UPIPaymentViewModel get() {
    // The argument order must match the constructor: use case, repository, then the dispatchers
    // from resourceProvider.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), resourceProvider.get());
  }

  public static UPIPaymentViewModelFactory create(Provider<UpiPaymentUseCase> useCaseProvider,
      Provider<PaymentRepository> repositoryProvider,
      Provider<AppCoroutineDispatchers2> resourceProvider) {
    return new UPIPaymentViewModelFactory(useCaseProvider, repositoryProvider, resourceProvider);
  }

  /**
   * For callers that already hold the dependencies and don't need providers.
   */
  public static UPIPaymentViewModel newInstance(UpiPaymentUseCase useCase, PaymentRepository repository,
      AppCoroutineDispatchers2 resource) {
    return new UPIPaymentViewModel(useCase, repository, resource);
	}
}
