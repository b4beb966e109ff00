/*
 * Builds InboxEmptyNavigationUseCase objects for a Dagger graph: get pulls a ProfileCountViewModel
 * from the held provider and hands it to newInstance, which calls the constructor.
 */
package com.zalvara.android.feature.inbox.stack;

import app.count.ProfileCountViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InboxEmptyNavigationUseCase_Factory implements Factory<InboxEmptyNavigationUseCase> {
  private final Provider<ProfileCountViewModel> profileCountRepoProvider;

  public InboxEmptyNavigationUseCase_Factory(
      Provider<ProfileCountViewModel> profileCountRepoProvider) {
    this.profileCountRepoProvider = profileCountRepoProvider;
  }

  @Override
  public InboxEmptyNavigationUseCase get() {
    // The provider is asked afresh on every call, so whether use cases share one
    // ProfileCountViewModel is decided by that provider's scope.
    return newInstance(profileCountRepoProvider.get());
  }

  public static InboxEmptyNavigationUseCase_Factory create(
      Provider<ProfileCountViewModel> profileCountRepoProvider) {
    return new InboxEmptyNavigationUseCase_Factory(profileCountRepoProvider);
  }

  public static InboxEmptyNavigationUseCase newInstance(ProfileCountViewModel profileCountRepo) {
    return new InboxEmptyNavigationUseCase(profileCountRepo);
  }
}
