/*
 * Supplies StopPageAPI objects for dependency injection. create always returns one shared factory
 * held in a lazily initialised holder class, while get and newInstance build a new StopPageAPI,
 * and with it a new Retrofit proxy, on every call.
 */
package com.zalvara.android.data.network.zend_api.stop_page;

import ky0.d_2;

public final class StopPageAPI_Factory implements d_2<StopPageAPI> {

  public static StopPageAPI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StopPageAPI newInstance() {
    return new StopPageAPI();
  }

  @Override
  public StopPageAPI get() {
    return newInstance();
  }

  private static final class InstanceHolder {

    private static final StopPageAPI_Factory INSTANCE = new StopPageAPI_Factory();
  }
}
