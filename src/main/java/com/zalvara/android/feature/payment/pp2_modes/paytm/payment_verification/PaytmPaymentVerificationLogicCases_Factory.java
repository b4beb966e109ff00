/*
 * Builds PaytmPaymentVerificationLogicCases objects around an IPaytmPaymentVerification.Repo
 * obtained from a provider.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaytmPaymentVerificationLogicCases_Factory implements Factory<PaytmPaymentVerificationLogicCases> {
  private final Provider<IPaytmPaymentVerification.Repo> repoProvider;

  public PaytmPaymentVerificationLogicCases_Factory(
      Provider<IPaytmPaymentVerification.Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call resolves the repo again and returns a new logic object, so two calls never share one
   * instance.
   */
  @Override
  public PaytmPaymentVerificationLogicCases get() {
    return newInstance(repoProvider.get());
  }

  public static PaytmPaymentVerificationLogicCases_Factory create(
      Provider<IPaytmPaymentVerification.Repo> repoProvider) {
    return new PaytmPaymentVerificationLogicCases_Factory(repoProvider);
  }

  /**
   * Static, so code that already holds a repo can build the logic object without a provider.
   */
  public static PaytmPaymentVerificationLogicCases newInstance(IPaytmPaymentVerification.Repo repo) {
    return new PaytmPaymentVerificationLogicCases(repo);
  }
}
