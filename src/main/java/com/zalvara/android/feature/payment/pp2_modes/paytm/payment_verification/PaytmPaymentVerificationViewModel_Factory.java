/*
 * Produces PaytmPaymentVerificationViewModel objects from the verification Logic interface and
 * AppExecutors, both drawn from providers.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di6.AppExecutors;

public final class PaytmPaymentVerificationViewModel_Factory implements Factory<PaytmPaymentVerificationViewModel> {
  private final Provider<IPaytmPaymentVerification.Logic> logicProvider;
  private final Provider<AppExecutors> executorsProvider;

  public PaytmPaymentVerificationViewModel_Factory(
      Provider<IPaytmPaymentVerification.Logic> logicProvider, Provider<AppExecutors> executorsProvider) {
    this.logicProvider = logicProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * Each call makes a new view model, asking the logic provider first and then the executors
   * provider.
   */
  @Override
  public PaytmPaymentVerificationViewModel get() {
    return newInstance(logicProvider.get(), executorsProvider.get());
  }

  /**
   * Only wraps the providers and calls neither of them.
   */
  public static PaytmPaymentVerificationViewModel_Factory create(
      Provider<IPaytmPaymentVerification.Logic> logicProvider, Provider<AppExecutors> executorsProvider) {
    return new PaytmPaymentVerificationViewModel_Factory(logicProvider, executorsProvider);
  }

  /**
   * Takes the Logic interface rather than PaytmPaymentVerificationLogicCases, so the view model
   * receives whatever the Logic binding resolves to.
   */
  public static PaytmPaymentVerificationViewModel newInstance(IPaytmPaymentVerification.Logic logic,
      AppExecutors executors) {
    return new PaytmPaymentVerificationViewModel(logic, executors);
  }
}
