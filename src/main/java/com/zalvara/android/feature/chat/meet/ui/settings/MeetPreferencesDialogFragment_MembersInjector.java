/*
 * Fills the viewModelFactory field of a MeetPreferencesDialogFragment that already exists, in the
 * same way as the availability dialog injector, from a single provider.
 */
package com.zalvara.android.feature.chat.meet.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class MeetPreferencesDialogFragment_MembersInjector implements MembersInjector<MeetPreferencesDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetPreferencesDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetPreferencesDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetPreferencesDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeetPreferencesDialogFragment instance) {
    // Asks the provider for a factory each time injectMembers runs; the fragment keeps only the
    // last one written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeetPreferencesDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static so that a caller holding a factory can set it without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
