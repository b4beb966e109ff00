/*
 * Produces the IEmiCardDetails.Logic binding by delegating to NewEmiDelegateModule. get resolves a
 * CardDetailsLogicCases and passes it, with the held module, to proxyProvideEmiCardDetailsLogic.
 * That method calls the module's provideCardDetailsLogic and returns what g_2.d gives back for the
 * result. The module is fixed at construction, so every get uses the same module instance.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di;

import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicCases;
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.IEmiCardDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import ky0.g_2;

public final class NewEmiDelegateModule_ProvideEmiCardDetailsLogicCaseFactory
    implements Factory<IEmiCardDetails.Logic> {
  private final NewEmiDelegateModule module;

  private final Provider<CardDetailsLogicCases> logicCasesProvider;

  public NewEmiDelegateModule_ProvideEmiCardDetailsLogicCaseFactory(NewEmiDelegateModule module,
      Provider<CardDetailsLogicCases> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public IEmiCardDetails.Logic get() {
    return proxyProvideEmiCardDetailsLogic(module, logicCasesProvider.get());
  }

  public static NewEmiDelegateModule_ProvideEmiCardDetailsLogicCaseFactory create(
      NewEmiDelegateModule module, Provider<CardDetailsLogicCases> logicCasesProvider) {
    return new NewEmiDelegateModule_ProvideEmiCardDetailsLogicCaseFactory(module, logicCasesProvider);
  }

  public static IEmiCardDetails.Logic proxyProvideEmiCardDetailsLogic(
      NewEmiDelegateModule instance, CardDetailsLogicCases cardDetailsLogicCases) {
    // The module's return value is not handed out as is; it goes through g_2.d first.
    return g_2.d(instance.provideCardDetailsLogic(cardDetailsLogicCases));
  }
}
