/*
 * Dagger factory that builds an AppPreferenceHelper from an injected Context. get asks the Context
 * provider for a value and constructs a new helper on every call, so the factory caches neither.
 * create and newInstance let callers build the factory or the helper directly.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {

  /**
   * Read on each get rather than at construction, so the Context is resolved only when a helper is
   * requested.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public AppPreferenceHelper_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppPreferenceHelper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AppPreferenceHelper_Factory(contextProvider);
  }

  public static AppPreferenceHelper newInstance(Context context) {
    return new AppPreferenceHelper(context);
  }

  @Override
  public AppPreferenceHelper get() {
    return newInstance(contextProvider.get());
  }
}
