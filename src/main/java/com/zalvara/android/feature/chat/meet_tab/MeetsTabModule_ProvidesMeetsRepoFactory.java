/*
 * Turns a MeetsRepo into the IMeets.Repo binding by way of MeetsTabModule.providesMeetsRepo,
 * reading the MeetsRepo provider anew on each get().
 */
package com.zalvara.android.feature.chat.meet_tab;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetsTabModule_ProvidesMeetsRepoFactory implements Factory<IMeets.Repo> {
  private final Provider<MeetsRepo> meetsRepoProvider;

  public MeetsTabModule_ProvidesMeetsRepoFactory(Provider<MeetsRepo> meetsRepoProvider) {
    this.meetsRepoProvider = meetsRepoProvider;
  }

  public static MeetsTabModule_ProvidesMeetsRepoFactory create(
      Provider<MeetsRepo> meetsRepoProvider) {
    return new MeetsTabModule_ProvidesMeetsRepoFactory(meetsRepoProvider);
  }

  @Override
  public IMeets.Repo get() {
    return providesMeetsRepo(meetsRepoProvider.get());
  }

  public static IMeets.Repo providesMeetsRepo(MeetsRepo meetsRepo) {
    // A null from the module method stops here with NullPointerException instead of reaching code
    // that asked for IMeets.Repo.
    return Preconditions.checkNotNullFromProvides(MeetsTabModule.providesMeetsRepo(meetsRepo));
  }
}
