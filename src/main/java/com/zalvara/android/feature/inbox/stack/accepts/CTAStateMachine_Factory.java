/*
 * Supplies CTAStateMachine objects through the d_2 interface: the factory keeps a Provider of
 * IPreferenceHelper, and get() takes a helper from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.zalvara.android.feature.inbox.stack.accepts;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import ky0.d_2;

public final class CTAStateMachine_Factory implements d_2<CTAStateMachine> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public CTAStateMachine_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CTAStateMachine get() {
    // Each call builds a new state machine and asks the provider for a helper again.
    return newInstance(preferenceHelperProvider.get());
  }

  public static CTAStateMachine_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new CTAStateMachine_Factory(preferenceHelperProvider);
  }

  public static CTAStateMachine newInstance(IPreferenceHelper preferenceHelper) {
    return new CTAStateMachine(preferenceHelper);
  }
}
