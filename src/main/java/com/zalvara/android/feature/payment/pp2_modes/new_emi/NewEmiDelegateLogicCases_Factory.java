/*
 * Builds NewEmiDelegateLogicCases from a NewEmiDelegateRepo. create wraps the repo provider in a
 * factory, and each get resolves the repo and passes it to newInstance, which runs the
 * constructor.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewEmiDelegateLogicCases_Factory implements Factory<NewEmiDelegateLogicCases> {
  private final Provider<NewEmiDelegateRepo> repoProvider;

  public NewEmiDelegateLogicCases_Factory(Provider<NewEmiDelegateRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewEmiDelegateLogicCases get() {
    return newInstance(repoProvider.get());
  }

  public static NewEmiDelegateLogicCases_Factory create(
      Provider<NewEmiDelegateRepo> repoProvider) {
    return new NewEmiDelegateLogicCases_Factory(repoProvider);
  }

  public static NewEmiDelegateLogicCases newInstance(NewEmiDelegateRepo repo) {
    // Nothing is cached here, so every get returns a new object.
    return new NewEmiDelegateLogicCases(repo);
  }
}
