/*
 * Exposes a MeetLogsApi as IMeets.Api: get() reads the MeetLogsApi provider, lets
 * MeetsTabModule.providesMeetsApi convert it, then rejects a null result.
 */
package com.zalvara.android.feature.chat.meet_tab;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetsTabModule_ProvidesMeetsApiFactory implements Factory<IMeets.Api> {
  private final Provider<MeetLogsApi> meetsApiProvider;

  public MeetsTabModule_ProvidesMeetsApiFactory(Provider<MeetLogsApi> meetsApiProvider) {
    this.meetsApiProvider = meetsApiProvider;
  }

  public static MeetsTabModule_ProvidesMeetsApiFactory create(
      Provider<MeetLogsApi> meetsApiProvider) {
    return new MeetsTabModule_ProvidesMeetsApiFactory(meetsApiProvider);
  }

  @Override
  public IMeets.Api get() {
    return providesMeetsApi(meetsApiProvider.get());
  }

  public static IMeets.Api providesMeetsApi(MeetLogsApi meetsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive a null Api.
    return Preconditions.checkNotNullFromProvides(MeetsTabModule.providesMeetsApi(meetsApi));
  }
}
