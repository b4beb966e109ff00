/*
 * Creates AllowChatApi instances under the dagger Factory contract from four providers: context,
 * PreferenceUtil, Retrofit and a header map. The constructor and create() only keep the providers,
 * and get() resolves them on each call.
 */
package com.zalvara.android.feature.chat.usecase.allow_chat_api;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class AllowChatApiFactory implements Factory<AllowChatApi> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  public AllowChatApiFactory(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public AllowChatApi get() {
    // The first three providers are resolved here, but the header map provider is handed over as
    // it is, so no header map is read at this point.
    return newInstance(contextProvider.get(), preferenceUtilProvider.get(), retrofitProvider.get(), headersProvider);
  }

  public static AllowChatApiFactory create(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    return new AllowChatApiFactory(contextProvider, preferenceUtilProvider, retrofitProvider, headersProvider);
  }

  /**
   * Takes the header map as a Provider, unlike the other arguments, which matches what get()
   * passes.
   */
  public static AllowChatApi newInstance(Context context, PreferenceUtil preferenceUtil,
      Retrofit retrofit, Provider<Map<String, String>> headers) {
    return new AllowChatApi(context, preferenceUtil, retrofit, headers);
  }
}
