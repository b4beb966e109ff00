/*
 * Sets the fragment's package-private eventTracker field; the injector call in
 * RateusRateBarFragment.onCreate depends on this.
 */
package com.zalvara.android.feature.rate_us;

import app.tracking2.TrackerManager;

import members.injection.a_2;

public final class RateusRateBarFragmentInjector implements a_2<RateusRateBarFragment> {
  public static void injectEventTracker(RateusRateBarFragment instance,
      TrackerManager eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
