/*
 * Creates StackInboxViewModel objects for Dagger from nine dependencies. The stack repo arrives
 * through the IStackInbox.Repo interface, so whichever implementation the graph binds is used. The
 * empty-inbox use case can come from InboxEmptyNavigationUseCase_Factory. Each get resolves every
 * provider and builds a new view model through newInstance, and nothing is cached.
 */
package com.zalvara.android.feature.inbox.stack;

import app.inbox.mapping.ExperimentBucketGate;
import app.calrono.CalroNoUseCase;
import app.profile.actions.PaginationState;
import app.profile.counts.CountRepo;
import inbox.policy.ExperimentGate;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

import redirection.StackRedirectionStateProvider;

public final class StackInboxViewModel_Factory implements Factory<StackInboxViewModel> {
  private final Provider<PaginationState> pagerShouldLoadCheckerProvider;

  private final Provider<IStackInbox.Repo> stackRepoProvider;

  private final Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider;

  /**
   * This CountRepo is a different type from the ProfileCountViewModel that StackInboxRepo_Factory
   * and InboxEmptyNavigationUseCase_Factory request under similar names.
   */
  private final Provider<CountRepo> countRepoProvider;

  private final Provider<CalroNoUseCase> calroNoUseCaseProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  /**
   * An ExperimentGate, a different type from the ExperimentBucketGate held two fields later, so a
   * binding for one does not satisfy the other.
   */
  private final Provider<ExperimentGate> inboxSortingCaseProvider;

  /**
   * The field holds a javax.inject Provider of StackRedirectionStateProvider, so get returns the
   * StackRedirectionStateProvider object itself, which the view model receives as
   * stackRedirectionState.
   */
  private final Provider<StackRedirectionStateProvider> stackRedirectionStateProvider;

  /**
   * StackInboxRepo_Factory also requests this gate, so the view model and its repo share one
   * instance only if the graph scopes it.
   */
  private final Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider;

  public StackInboxViewModel_Factory(Provider<PaginationState> pagerShouldLoadCheckerProvider,
      Provider<IStackInbox.Repo> stackRepoProvider,
      Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider,
      Provider<CountRepo> countRepoProvider, Provider<CalroNoUseCase> calroNoUseCaseProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<ExperimentGate> inboxSortingCaseProvider,
      Provider<StackRedirectionStateProvider> stackRedirectionStateProvider,
      Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider) {
    this.pagerShouldLoadCheckerProvider = pagerShouldLoadCheckerProvider;
    this.stackRepoProvider = stackRepoProvider;
    this.emptyCaseNavigationUsecaseProvider = emptyCaseNavigationUsecaseProvider;
    this.countRepoProvider = countRepoProvider;
    this.calroNoUseCaseProvider = calroNoUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.inboxSortingCaseProvider = inboxSortingCaseProvider;
    this.stackRedirectionStateProvider = stackRedirectionStateProvider;
    this.newInvitationNotificationRedirectionCaseProvider = newInvitationNotificationRedirectionCaseProvider;
  }

  @Override
  public StackInboxViewModel get() {
    // The nine get calls run left to right; an exception from any provider stops the rest, and no
    // view model is returned.
    return newInstance(pagerShouldLoadCheckerProvider.get(), stackRepoProvider.get(), emptyCaseNavigationUsecaseProvider.get(), countRepoProvider.get(), calroNoUseCaseProvider.get(), preferenceProvider.get(), inboxSortingCaseProvider.get(), stackRedirectionStateProvider.get(), newInvitationNotificationRedirectionCaseProvider.get());
  }

  public static StackInboxViewModel_Factory create(
      Provider<PaginationState> pagerShouldLoadCheckerProvider,
      Provider<IStackInbox.Repo> stackRepoProvider,
      Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider,
      Provider<CountRepo> countRepoProvider, Provider<CalroNoUseCase> calroNoUseCaseProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<ExperimentGate> inboxSortingCaseProvider,
      Provider<StackRedirectionStateProvider> stackRedirectionStateProvider,
      Provider<ExperimentBucketGate> newInvitationNotificationRedirectionCaseProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new StackInboxViewModel_Factory(pagerShouldLoadCheckerProvider, stackRepoProvider, emptyCaseNavigationUsecaseProvider, countRepoProvider, calroNoUseCaseProvider, preferenceProvider, inboxSortingCaseProvider, stackRedirectionStateProvider, newInvitationNotificationRedirectionCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies, such as a test, build the view model
   * without providers; argument order must match the constructor.
   */
  public static StackInboxViewModel newInstance(PaginationState pagerShouldLoadChecker,
      IStackInbox.Repo stackRepo, InboxEmptyNavigationUseCase emptyCaseNavigationUsecase,
      CountRepo countRepo, CalroNoUseCase calroNoUseCase, IPreferenceHelper preference,
      ExperimentGate inboxSortingCase, StackRedirectionStateProvider stackRedirectionState,
      ExperimentBucketGate newInvitationNotificationRedirectionCase) {
    return new StackInboxViewModel(pagerShouldLoadChecker, stackRepo, emptyCaseNavigationUsecase, countRepo, calroNoUseCase, preference, inboxSortingCase, stackRedirectionState, newInvitationNotificationRedirectionCase);
  }
}
