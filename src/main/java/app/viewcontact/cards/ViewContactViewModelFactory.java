/*
 * Builds ViewContactViewModel objects for dependency injection, reading the ViewContactUseCase
 * from a Provider each time one is needed.
 */
package app.viewcontact.cards;

import com.zalvara.android.data.models.view_contact.ViewContactUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewContactViewModelFactory implements Factory<ViewContactViewModel> {
  private final Provider<ViewContactUseCase> useCaseProvider;

  public ViewContactViewModelFactory(Provider<ViewContactUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Calls useCaseProvider.get() on every request, so each call returns a new ViewModel. Whether
   * the use case is shared or fresh depends on that provider's scope.
   */
  @Override
  public ViewContactViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ViewContactViewModelFactory create(Provider<ViewContactUseCase> useCaseProvider) {
    return new ViewContactViewModelFactory(useCaseProvider);
  }

  /**
   * Builds the ViewModel directly from a use case already in hand, bypassing any Provider.
   */
  public static ViewContactViewModel newInstance(ViewContactUseCase useCase) {
    return new ViewContactViewModel(useCase);
  }
}
