/*
 * Creates StackInboxRepo objects for Dagger from seven dependencies, among them a QRActionApi that
 * QRActionApi_Factory can supply and a CoroutineDispatcher. The constructor or create captures the
 * providers. Each get resolves all seven and passes them through newInstance to the StackInboxRepo
 * constructor.
 */
package com.zalvara.android.feature.inbox.stack;

import app.count.ProfileCountViewModel;
import app.inbox.mapping.ExperimentBucketGate;
import app.inject.providers.AccountRepository;
import app.inject.providers.ProfileDetailRepo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

public final class StackInboxRepo_Factory implements Factory<StackInboxRepo> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDetailRepo> profileDetailRepoProvider;

  /**
   * The name says profile repo, but the type is AccountRepository, and the countRepo provider
   * below yields a ProfileCountViewModel; go by the types when wiring.
   */
  private final Provider<AccountRepository> profileRepoProvider;

  private final Provider<QRActionApi> qrActionApiProvider;

  private final Provider<ProfileCountViewModel> countRepoProvider;

  private final Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider;

  /**
   * Because the dispatcher comes in through this provider, newInstance lets a caller such as a
   * test pass in any CoroutineDispatcher directly.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public StackInboxRepo_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepo> profileDetailRepoProvider,
      Provider<AccountRepository> profileRepoProvider, Provider<QRActionApi> qrActionApiProvider,
      Provider<ProfileCountViewModel> countRepoProvider,
      Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.qrActionApiProvider = qrActionApiProvider;
    this.countRepoProvider = countRepoProvider;
    this.newInvitationNotificationRedirectionCaseProvider = newInvitationNotificationRedirectionCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public StackInboxRepo get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order; if
    // one throws, the later ones are not called and no repo is built.
    return newInstance(preferenceHelperProvider.get(), profileDetailRepoProvider.get(), profileRepoProvider.get(), qrActionApiProvider.get(), countRepoProvider.get(), newInvitationNotificationRedirectionCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static StackInboxRepo_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepo> profileDetailRepoProvider,
      Provider<AccountRepository> profileRepoProvider, Provider<QRActionApi> qrActionApiProvider,
      Provider<ProfileCountViewModel> countRepoProvider,
      Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Holds no state beyond the providers, so two factories made from the same providers behave
    // alike.
    return new StackInboxRepo_Factory(preferenceHelperProvider, profileDetailRepoProvider, profileRepoProvider, qrActionApiProvider, countRepoProvider, newInvitationNotificationRedirectionCaseProvider, coroutineDispatcherProvider);
  }

  public static StackInboxRepo newInstance(IPreferenceHelper preferenceHelper,
      ProfileDetailRepo profileDetailRepo, AccountRepository profileRepo, QRActionApi qrActionApi,
      ProfileCountViewModel countRepo,
      ExperimentBucketGate newInvitationNotificationRedirectionCase,
      CoroutineDispatcher coroutineDispatcher) {
    // Argument order mirrors the StackInboxRepo constructor, and get relies on this method to
    // apply it.
    return new StackInboxRepo(preferenceHelper, profileDetailRepo, profileRepo, qrActionApi, countRepo, newInvitationNotificationRedirectionCase, coroutineDispatcher);
  }
}
