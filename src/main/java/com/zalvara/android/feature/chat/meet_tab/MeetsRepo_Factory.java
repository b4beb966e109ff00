/*
 * Creates MeetsRepo objects from seven providers: a profile repository, a meets API, a DAO,
 * executors, coroutine dispatchers, a preference helper and a call-type resolver. get() reads each
 * provider once, in that order, and passes the results to newInstance, which calls the MeetsRepo
 * constructor in the same order. No MeetsRepo is cached here, so each get() yields a new one.
 */
package com.zalvara.android.feature.chat.meet_tab;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di.singletons.CallTypeResolverImpl;

import app.di6.AppExecutors;

import app.profile.actions.ProfileRepository;

public final class MeetsRepo_Factory implements Factory<MeetsRepo> {
  private final Provider<ProfileRepository> profileDetailRepoProvider;

  /**
   * IMeets.Api is the type that MeetsTabModule_ProvidesMeetsApiFactory produces from a
   * MeetLogsApi.
   */
  private final Provider<IMeets.Api> meetApiProvider;

  private final Provider<MeetsDao> meetsDaoProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  /**
   * Typed CallTypeResolverImpl, a concrete class, though the name speaks of mapping message types
   * to call types.
   */
  private final Provider<CallTypeResolverImpl> messageTypeToCallTypeProvider;

  /**
   * Holds the seven providers without reading them, so dependencies are created only when get() is
   * called.
   */
  public MeetsRepo_Factory(Provider<ProfileRepository> profileDetailRepoProvider,
      Provider<IMeets.Api> meetApiProvider, Provider<MeetsDao> meetsDaoProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<CallTypeResolverImpl> messageTypeToCallTypeProvider) {
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.meetApiProvider = meetApiProvider;
    this.meetsDaoProvider = meetsDaoProvider;
    this.executorsProvider = executorsProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.messageTypeToCallTypeProvider = messageTypeToCallTypeProvider;
  }

  public static MeetsRepo_Factory create(Provider<ProfileRepository> profileDetailRepoProvider,
      Provider<IMeets.Api> meetApiProvider, Provider<MeetsDao> meetsDaoProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<CallTypeResolverImpl> messageTypeToCallTypeProvider) {
    return new MeetsRepo_Factory(profileDetailRepoProvider, meetApiProvider, meetsDaoProvider, executorsProvider, appCoroutineDispatchersProvider, appPreferenceHelperProvider, messageTypeToCallTypeProvider);
  }

  @Override
  public MeetsRepo get() {
    // If any provider throws, the ones after it are not read and no MeetsRepo is built.
    return newInstance(profileDetailRepoProvider.get(), meetApiProvider.get(), meetsDaoProvider.get(), executorsProvider.get(), appCoroutineDispatchersProvider.get(), appPreferenceHelperProvider.get(), messageTypeToCallTypeProvider.get());
  }

  /**
   * Plain constructor pass-through; the argument order must match MeetsRepo's constructor, and
   * mixing up executors and appCoroutineDispatchers would not compile since their types differ.
   */
  public static MeetsRepo newInstance(ProfileRepository profileDetailRepo, IMeets.Api meetApi,
      MeetsDao meetsDao, AppExecutors executors,
      AppCoroutineDispatchers appCoroutineDispatchers, IPreferenceHelper appPreferenceHelper,
      CallTypeResolverImpl messageTypeToCallType) {
    return new MeetsRepo(profileDetailRepo, meetApi, meetsDao, executors, appCoroutineDispatchers, appPreferenceHelper, messageTypeToCallType);
  }
}
