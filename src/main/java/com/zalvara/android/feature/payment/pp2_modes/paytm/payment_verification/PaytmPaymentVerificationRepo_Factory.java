/*
 * Creates PaytmPaymentVerificationRepo objects from a VerifyPaytmPaymentApi and a preference
 * helper, each taken from its own provider.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaytmPaymentVerificationRepo_Factory implements Factory<PaytmPaymentVerificationRepo> {
  private final Provider<VerifyPaytmPaymentApi> apiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PaytmPaymentVerificationRepo_Factory(Provider<VerifyPaytmPaymentApi> apiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.apiProvider = apiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Resolves the API before the preference helper on every call and returns a new repo holding
   * both; neither dependency is cached here.
   */
  @Override
  public PaytmPaymentVerificationRepo get() {
    return newInstance(apiProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Only stores the providers, so a dependency that is not ready causes no failure until get() is
   * called.
   */
  public static PaytmPaymentVerificationRepo_Factory create(
      Provider<VerifyPaytmPaymentApi> apiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PaytmPaymentVerificationRepo_Factory(apiProvider, preferenceHelperProvider);
  }

  public static PaytmPaymentVerificationRepo newInstance(VerifyPaytmPaymentApi api,
      IPreferenceHelper preferenceHelper) {
    return new PaytmPaymentVerificationRepo(api, preferenceHelper);
  }
}
