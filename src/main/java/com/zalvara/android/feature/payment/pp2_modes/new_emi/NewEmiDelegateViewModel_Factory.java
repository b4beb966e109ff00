/*
 * Builds NewEmiDelegateViewModel from an INewEmiDelegate.Logic and AppExecutors. The factory holds
 * providers rather than values, so these dependencies are looked up only when get runs. get
 * resolves logic first and executors second, and newInstance forwards both to the constructor,
 * producing a new view model on each call.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di6.AppExecutors;

public final class NewEmiDelegateViewModel_Factory implements Factory<NewEmiDelegateViewModel> {
  private final Provider<INewEmiDelegate.Logic> logicProvider;

  private final Provider<AppExecutors> executorsProvider;

  public NewEmiDelegateViewModel_Factory(Provider<INewEmiDelegate.Logic> logicProvider,
      Provider<AppExecutors> executorsProvider) {
    this.logicProvider = logicProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public NewEmiDelegateViewModel get() {
    return newInstance(logicProvider.get(), executorsProvider.get());
  }

  public static NewEmiDelegateViewModel_Factory create(
      Provider<INewEmiDelegate.Logic> logicProvider, Provider<AppExecutors> executorsProvider) {
    return new NewEmiDelegateViewModel_Factory(logicProvider, executorsProvider);
  }

  public static NewEmiDelegateViewModel newInstance(INewEmiDelegate.Logic logic,
      AppExecutors executors) {
    // Static, so callers that already hold both values can build the view model without providers.
    return new NewEmiDelegateViewModel(logic, executors);
  }
}
