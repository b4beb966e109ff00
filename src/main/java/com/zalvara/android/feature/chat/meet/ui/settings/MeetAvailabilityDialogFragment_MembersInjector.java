/*
 * Sets the viewModelFactory field of an existing MeetAvailabilityDialogFragment from one provider;
 * injectMembers reads the provider and delegates to the static setter.
 */
package com.zalvara.android.feature.chat.meet.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class MeetAvailabilityDialogFragment_MembersInjector implements MembersInjector<MeetAvailabilityDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetAvailabilityDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetAvailabilityDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetAvailabilityDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeetAvailabilityDialogFragment instance) {
    // Reads the provider on every call, so injecting the same fragment twice replaces its factory
    // with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeetAvailabilityDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it must be visible in this package; a null argument is stored
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
