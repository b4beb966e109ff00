/*
 * Produces the IEmiCardDetails.Repo binding through NewEmiDelegateModule. create stores the module
 * and a CardDetailsRepo provider. get resolves the repo and hands it, with the module, to
 * proxyProvideEmiCardDetailsRepo, which calls provideCardDetailsRepo and returns the result of
 * g_2.d applied to that value.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di;

import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepo;
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.IEmiCardDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import ky0.g_2;

public final class NewEmiDelegateModule_ProvideEmiCardDetailsRepoFactory
    implements Factory<IEmiCardDetails.Repo> {
  private final NewEmiDelegateModule module;

  private final Provider<CardDetailsRepo> repoProvider;

  public NewEmiDelegateModule_ProvideEmiCardDetailsRepoFactory(NewEmiDelegateModule module,
      Provider<CardDetailsRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IEmiCardDetails.Repo get() {
    // The repo is resolved on every call, so this factory adds no caching of its own.
    return proxyProvideEmiCardDetailsRepo(module, repoProvider.get());
  }

  public static NewEmiDelegateModule_ProvideEmiCardDetailsRepoFactory create(
      NewEmiDelegateModule module, Provider<CardDetailsRepo> repoProvider) {
    return new NewEmiDelegateModule_ProvideEmiCardDetailsRepoFactory(module, repoProvider);
  }

  public static IEmiCardDetails.Repo proxyProvideEmiCardDetailsRepo(
      NewEmiDelegateModule instance, CardDetailsRepo cardDetailsRepo) {
    return g_2.d(instance.provideCardDetailsRepo(cardDetailsRepo));
  }
}
