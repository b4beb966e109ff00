/*
 * Static setter that writes the given StoppageFragmentFactory into StopPageActivity's
 * photoUploadFactory field.
 */
package com.zalvara.android.feature.stoppage;

import app.stoppage.StoppageFragmentFactory;

public final class StopPageActivityInjector implements jy0.a_2<StopPageActivity> {
  public static void injectPhotoUploadFactory(StopPageActivity instance,
      StoppageFragmentFactory appStoppageStoppageFragmentFactory) {
    instance.photoUploadFactory = appStoppageStoppageFragmentFactory;
  }
}
