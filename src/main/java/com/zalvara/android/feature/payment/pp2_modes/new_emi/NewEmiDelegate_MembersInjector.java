/*
 * Fills the viewModelFactory field of an existing NewEmiDelegate. injectMembers resolves a
 * ViewModelProvider.Factory from the held provider and passes it to injectViewModelFactory, which
 * writes the field directly.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class NewEmiDelegate_MembersInjector
    implements MembersInjector<NewEmiDelegate> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewEmiDelegate_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewEmiDelegate instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewEmiDelegate instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field directly means it must not be private and must stay visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
