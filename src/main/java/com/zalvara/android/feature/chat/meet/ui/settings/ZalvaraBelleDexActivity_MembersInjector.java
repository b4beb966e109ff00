/*
 * Injects a tracker, a view model factory and a permission state into a ZalvaraBelleDexActivity:
 * injectMembers pulls one value from each provider and routes it through a matching static setter.
 */
package com.zalvara.android.feature.chat.meet.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.chat.meet.MeetPermissionState;

import app.inject.chat.ZalvaraMeetTracker;

import javax.inject.Provider;

import members.injection.MembersInjector;

/**
 * Fills three fields of an existing ZalvaraBelleDexActivity; it does not create the activity.
 */
public final class ZalvaraBelleDexActivity_MembersInjector implements MembersInjector<ZalvaraBelleDexActivity> {
  private final Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MeetPermissionState> meetPermissionStateProvider;

  /**
   * The three providers are kept as given and not read until injectMembers, so building the
   * injector creates none of the dependencies.
   */
  public ZalvaraBelleDexActivity_MembersInjector(
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider) {
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.meetPermissionStateProvider = meetPermissionStateProvider;
  }

  public static MembersInjector<ZalvaraBelleDexActivity> create(
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider) {
    return new ZalvaraBelleDexActivity_MembersInjector(zalvaraMeetTrackerProvider, viewModelFactoryProvider, meetPermissionStateProvider);
  }

  @Override
  public void injectMembers(ZalvaraBelleDexActivity instance) {
    // Order is fixed: tracker, then view model factory, then permission state; if one provider
    // throws, fields set before it keep their new values and later ones are left untouched.
    injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMeetPermissionState(instance, meetPermissionStateProvider.get());
  }

  /**
   * Each static setter assigns one package-visible field with no checks, so a null value ends up
   * in the activity unchanged.
   */
  public static void injectZalvaraMeetTracker(ZalvaraBelleDexActivity instance,
      ZalvaraMeetTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  public static void injectViewModelFactory(ZalvaraBelleDexActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMeetPermissionState(ZalvaraBelleDexActivity instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }
}
