package com.zalvara.android.feature.chat.meet_tab;

import com.zalvara.android.feature.relationship.views.EvriNorType;

import javax.inject.Provider;

import ky0.d_2;

/**
 * Each get() returns a new EvriNorLauncher; the pitch type is read from its provider at that
 * call, not when the factory is built.
 */
public final class EvriNorLauncher_Factory implements d_2<EvriNorLauncher> {
  private final Provider<EvriNorType> evriNorTypeProvider;

  public EvriNorLauncher_Factory(Provider<EvriNorType> evriNorTypeProvider) {
    this.evriNorTypeProvider = evriNorTypeProvider;
  }

  @Override
  public EvriNorLauncher get() {
    return newInstance(evriNorTypeProvider.get());
  }

  public static EvriNorLauncher_Factory create(
      Provider<EvriNorType> evriNorTypeProvider) {
    return new EvriNorLauncher_Factory(evriNorTypeProvider);
  }

  public static EvriNorLauncher newInstance(EvriNorType evriNorType) {
    return new EvriNorLauncher(evriNorType);
  }
}
