/*
 * Produces the INewEmiDelegate.Repo binding from a NewEmiDelegateRepo, through the module's
 * provideNewEmiDelegateRepo and then g_2.d. Unlike the other factories here it offers no static
 * create, so callers use the constructor directly.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di;

import com.zalvara.android.feature.payment.pp2_modes.new_emi.INewEmiDelegate;
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegateRepo;

import javax.inject.Provider;

import dagger.internal.Factory;
import ky0.g_2;

public final class NewEmiDelegateModule_ProvideEmiDelegateRepoFactory
    implements Factory<INewEmiDelegate.Repo> {
  private NewEmiDelegateModule module;

  private Provider<NewEmiDelegateRepo> repoProvider;

  public NewEmiDelegateModule_ProvideEmiDelegateRepoFactory(NewEmiDelegateModule module,
      Provider<NewEmiDelegateRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static INewEmiDelegate.Repo proxyProvideEmiDelegateRepo(NewEmiDelegateModule instance,
      NewEmiDelegateRepo newEmiDelegateRepo) {
    return g_2.d(instance.provideNewEmiDelegateRepo(newEmiDelegateRepo));
  }

  @Override
  public INewEmiDelegate.Repo get() {
    // The repo is resolved first, then passed with the stored module to the static proxy.
    return proxyProvideEmiDelegateRepo(module, repoProvider.get());
  }
}
