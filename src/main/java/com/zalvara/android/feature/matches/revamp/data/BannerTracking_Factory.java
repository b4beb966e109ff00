/*
 * Supplies BannerTracking objects for injection. get() resolves the TrackerManager provider on
 * each call and hands the result to newInstance, which constructs a fresh BannerTracking. create
 * only wraps the constructor.
 */
package com.zalvara.android.feature.matches.revamp.data;

import app.tracking2.TrackerManager;

import javax.inject.Provider;

import ky0.d_2;

public final class BannerTracking_Factory implements d_2<BannerTracking> {
  private final Provider<TrackerManager> trackerProvider;

  public BannerTracking_Factory(Provider<TrackerManager> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BannerTracking get() {
    return newInstance(trackerProvider.get());
  }

  public static BannerTracking_Factory create(Provider<TrackerManager> trackerProvider) {
    return new BannerTracking_Factory(trackerProvider);
  }

  public static BannerTracking newInstance(TrackerManager tracker) {
    return new BannerTracking(tracker);
  }
}
