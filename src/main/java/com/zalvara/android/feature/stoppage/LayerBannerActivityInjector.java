/*
 * Static setter that writes the given BannerTracking into the bannerTracking field of a
 * LayerBannerActivity.
 */
package com.zalvara.android.feature.stoppage;

import com.zalvara.android.feature.matches.revamp.data.BannerTracking;

public final class LayerBannerActivityInjector implements members.injection.MembersInjector<LayerBannerActivity> {
  public static void injectBannerTracking(LayerBannerActivity instance,
      BannerTracking bannerTracking) {
    instance.bannerTracking = bannerTracking;
  }
}
