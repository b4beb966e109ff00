/*
 * Supplies QRActionApi objects to Dagger, each built by newInstance around the PreferenceUtil that
 * the held provider returns when get runs.
 */
package com.zalvara.android.feature.inbox.stack;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QRActionApi_Factory implements Factory<QRActionApi> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public QRActionApi_Factory(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public QRActionApi get() {
    // Nothing is cached here, so every get call yields a new QRActionApi.
    return newInstance(preferenceUtilProvider.get());
  }

  public static QRActionApi_Factory create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new QRActionApi_Factory(preferenceUtilProvider);
  }

  public static QRActionApi newInstance(PreferenceUtil preferenceUtil) {
    return new QRActionApi(preferenceUtil);
  }
}
