/*
 * Builds BannerRepo instances for dependency injection and holds one provider for each constructor
 * argument. get() resolves all five providers at call time and passes the results to newInstance,
 * which calls the BannerRepo constructor. create is a static shortcut for the factory constructor.
 * The factory keeps no other state, so each get() call constructs a new BannerRepo, while the
 * dependencies it receives are whatever the providers hand back.
 */
package com.zalvara.android.feature.matches.revamp.data;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import app.di6.AppExecutors;

import kotlinx.coroutines.CoroutineDispatcher;

import ky0.d_2;

import promotion.data.StoppageDataSource;

public final class BannerRepo_Factory implements d_2<BannerRepo> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<StoppageDataSource> promotionalApiProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<BannerTracking> bannerTrackingProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BannerRepo_Factory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<StoppageDataSource> promotionalApiProvider, Provider<AppExecutors> executorsProvider,
      Provider<BannerTracking> bannerTrackingProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.promotionalApiProvider = promotionalApiProvider;
    this.executorsProvider = executorsProvider;
    this.bannerTrackingProvider = bannerTrackingProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BannerRepo get() {
    // Provider order here must match the BannerRepo constructor order: preferences, the
    // StoppageDataSource, executors, tracking, then the IO dispatcher. The types all differ, so a
    // swapped argument fails to compile rather than silently misbinding.
    return newInstance(preferenceUtilProvider.get(), promotionalApiProvider.get(), executorsProvider.get(), bannerTrackingProvider.get(), ioDispatcherProvider.get());
  }

  public static BannerRepo_Factory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<StoppageDataSource> promotionalApiProvider, Provider<AppExecutors> executorsProvider,
      Provider<BannerTracking> bannerTrackingProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BannerRepo_Factory(preferenceUtilProvider, promotionalApiProvider, executorsProvider, bannerTrackingProvider, ioDispatcherProvider);
  }

  public static BannerRepo newInstance(PreferenceUtil preferenceUtil,
      StoppageDataSource promotionalApi, AppExecutors executors, BannerTracking bannerTracking,
      CoroutineDispatcher ioDispatcher) {
    // Lets callers build a BannerRepo from dependencies they have already resolved, without going
    // through providers.
    return new BannerRepo(preferenceUtil, promotionalApi, executors, bannerTracking, ioDispatcher);
  }
}
