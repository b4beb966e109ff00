/*
 * Produces the INewEmiDelegate.Logic binding, the type that NewEmiDelegateViewModel_Factory
 * consumes. get resolves a NewEmiDelegateLogicCases and passes it, with the stored module, to
 * proxyProvideEmiDelegateLogic. That method calls the module's provideNewEmiDelegateLogic and
 * returns the value after passing it through g_2.d.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di;

import com.zalvara.android.feature.payment.pp2_modes.new_emi.INewEmiDelegate;
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegateLogicCases;

import javax.inject.Provider;

import dagger.internal.Factory;
import ky0.g_2;

public final class NewEmiDelegateModule_ProvideEmiDelegateLogicCaseFactory
    implements Factory<INewEmiDelegate.Logic> {
  private final NewEmiDelegateModule module;

  private final Provider<NewEmiDelegateLogicCases> logicCasesProvider;

  public NewEmiDelegateModule_ProvideEmiDelegateLogicCaseFactory(NewEmiDelegateModule module,
      Provider<NewEmiDelegateLogicCases> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public INewEmiDelegate.Logic get() {
    return proxyProvideEmiDelegateLogic(module, logicCasesProvider.get());
  }

  public static NewEmiDelegateModule_ProvideEmiDelegateLogicCaseFactory create(
      NewEmiDelegateModule module, Provider<NewEmiDelegateLogicCases> logicCasesProvider) {
    return new NewEmiDelegateModule_ProvideEmiDelegateLogicCaseFactory(module, logicCasesProvider);
  }

  /**
   * Static, so the module method can be reached with an already built module and logic cases,
   * without going through a provider.
   */
  public static INewEmiDelegate.Logic proxyProvideEmiDelegateLogic(NewEmiDelegateModule instance,
      NewEmiDelegateLogicCases emiDelegateLogicCases) {
    return g_2.d(instance.provideNewEmiDelegateLogic(emiDelegateLogicCases));
  }
}
