/*
 * Supplies LocationBasedNearMeTracking objects for injection from a single TrackerManager
 * provider. The provider is resolved inside get(), not in the constructor, so the tracker is
 * fetched only when a tracking object is requested. Each request builds a new object through
 * newInstance.
 */
package com.zalvara.android.feature.matches.revamp.data;

import app.tracking2.TrackerManager;

import javax.inject.Provider;

import ky0.d_2;

public final class LocationBasedNearMeTracking_Factory implements d_2<LocationBasedNearMeTracking> {
  private final Provider<TrackerManager> trackerProvider;

  public LocationBasedNearMeTracking_Factory(Provider<TrackerManager> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LocationBasedNearMeTracking get() {
    return newInstance(trackerProvider.get());
  }

  public static LocationBasedNearMeTracking_Factory create(Provider<TrackerManager> trackerProvider) {
    return new LocationBasedNearMeTracking_Factory(trackerProvider);
  }

  public static LocationBasedNearMeTracking newInstance(TrackerManager tracker) {
    return new LocationBasedNearMeTracking(tracker);
  }
}
