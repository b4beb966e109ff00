/*
 * Produces the IEmitPlans.Repo binding. create or the constructor stores a NewEmiDelegateModule
 * and an EmiPlansRepo provider, and each get resolves the repo and hands it to
 * proxyProvideEmiPlansRepo. That method calls the module's provideEmiPlansRepo and returns the
 * value g_2.d gives for the result.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di;

import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepo;
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.IEmitPlans;

import javax.inject.Provider;

import dagger.internal.Factory;
import ky0.g_2;

public final class NewEmiDelegateModule_ProvideEmiPlansRepoFactory
    implements Factory<IEmitPlans.Repo> {
  private final NewEmiDelegateModule module;

  private final Provider<EmiPlansRepo> repoProvider;

  public NewEmiDelegateModule_ProvideEmiPlansRepoFactory(NewEmiDelegateModule module,
      Provider<EmiPlansRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IEmitPlans.Repo get() {
    return proxyProvideEmiPlansRepo(module, repoProvider.get());
  }

  public static NewEmiDelegateModule_ProvideEmiPlansRepoFactory create(NewEmiDelegateModule module,
      Provider<EmiPlansRepo> repoProvider) {
    return new NewEmiDelegateModule_ProvideEmiPlansRepoFactory(module, repoProvider);
  }

  public static IEmitPlans.Repo proxyProvideEmiPlansRepo(NewEmiDelegateModule instance,
      EmiPlansRepo emiPlansRepo) {
    // No state is kept between calls, so each get repeats this whole lookup.
    return g_2.d(instance.provideEmiPlansRepo(emiPlansRepo));
  }
}
