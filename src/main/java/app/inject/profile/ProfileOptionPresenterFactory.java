/*
 * Dependency factory for PhoneBookViewModel. Its three inputs are a ProfileListSource, an
 * IProfileOption use case and a PaginationState. get reads each from its provider and passes them,
 * in that order, to newInstance, which constructs the view model. create and the constructor only
 * store the providers.
 */
package app.inject.profile;

import com.zalvara.android.data.models.profile.menu.IProfileOption;

import javax.inject.Provider;

import app.profile.actions.PaginationState;

import dagger.internal.Factory;

public final class ProfileOptionPresenterFactory implements Factory<PhoneBookViewModel> {
  private final Provider<ProfileListSource> dataSourceProvider;

  private final Provider<IProfileOption.UseCase> useCaseProvider;

  private final Provider<PaginationState> presenterDependencyProvider;

  public ProfileOptionPresenterFactory(Provider<ProfileListSource> dataSourceProvider,
      Provider<IProfileOption.UseCase> useCaseProvider,
      Provider<PaginationState> presenterDependencyProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
  }

  public static ProfileOptionPresenterFactory create(
      Provider<ProfileListSource> dataSourceProvider,
      Provider<IProfileOption.UseCase> useCaseProvider,
      Provider<PaginationState> presenterDependencyProvider) {
    return new ProfileOptionPresenterFactory(dataSourceProvider, useCaseProvider, presenterDependencyProvider);
  }

  public static PhoneBookViewModel newInstance(ProfileListSource dataSource, IProfileOption.UseCase useCase,
      PaginationState presenterDependency) {
    return new PhoneBookViewModel(dataSource, useCase, presenterDependency);
  }

  @Override
  public PhoneBookViewModel get() {
    // Each call yields a new PhoneBookViewModel. Whether the PaginationState is shared between
    // them depends on what its provider returns, not on this class.
    return newInstance(dataSourceProvider.get(), useCaseProvider.get(), presenterDependencyProvider.get());
  }
}
