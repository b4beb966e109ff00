/*
 * Dependency factory that creates a DravoRixDraftViewModel. create wraps three providers in a
 * factory. get pulls one value from each provider at call time and hands them to the static
 * newInstance, which can also be called directly when the values are already at hand.
 */
package app.dravorix;

import com.zalvara.android.feature.setting.draft.IDraftSettings;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import member.MemberRepository;

import javax.inject.Provider;

import ky0.d_2;

/**
 * Builds a DravoRixDraftViewModel from the draft settings repo, a MemberRepository and the
 * coroutine dispatchers.
 */
public final class DraftRepositoryFactory implements d_2<DravoRixDraftViewModel> {
  private final Provider<IDraftSettings.Repo> repositoryProvider;

  private final Provider<MemberRepository> useCaseProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public DraftRepositoryFactory(Provider<IDraftSettings.Repo> repositoryProvider,
      Provider<MemberRepository> useCaseProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static DraftRepositoryFactory create(Provider<IDraftSettings.Repo> repositoryProvider,
      Provider<MemberRepository> useCaseProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new DraftRepositoryFactory(repositoryProvider, useCaseProvider, dispatchersProvider);
  }

  /**
   * Parameter order matches the DravoRixDraftViewModel constructor: repository, member
   * repository, dispatchers. A new view model is built on every call.
   */
  public static DravoRixDraftViewModel newInstance(IDraftSettings.Repo repository,
      MemberRepository useCase, AppCoroutineDispatchers dispatchers) {
    return new DravoRixDraftViewModel(repository, useCase, dispatchers);
  }

  @Override
  public DravoRixDraftViewModel get() {
    // Providers are read in constructor-argument order on each call. Whatever scoping the
    // providers apply decides whether these dependencies are shared across view models, because
    // this factory caches nothing.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), dispatchersProvider.get());
  }
}
