/*
 * Writes a tracking dispatcher and a view-model factory straight into a NewPaytmDelegate's fields,
 * pulling each value from a provider that was held since construction.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import members.injection.MembersInjector;

import app.family.di.TrackingEventDispatcher;

public final class NewPaytmDelegate_MembersInjector implements MembersInjector<NewPaytmDelegate> {
  private Provider<TrackingEventDispatcher> funnelTrackerProvider;
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewPaytmDelegate_MembersInjector(Provider<TrackingEventDispatcher> funnelTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.funnelTrackerProvider = funnelTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Calls each provider's get() once per injection, tracker first and then the factory; injecting
   * the same delegate twice overwrites both fields with whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(NewPaytmDelegate instance) {
    setFunnelTracker(instance, funnelTrackerProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a single field can be set without going through the providers.
   */
  public static void setFunnelTracker(NewPaytmDelegate instance, TrackingEventDispatcher funnelTracker) {
    instance.funnelTracker = funnelTracker;
  }

  public static void setViewModelFactory(NewPaytmDelegate instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
