/*
 * Fills the dependency fields of a StackProfileViewHolder that was built elsewhere. The six
 * providers are captured when the injector is constructed. injectMembers asks each provider for a
 * value and hands it to the matching static inject method, which writes the value straight into
 * the holder's field. The static inject methods can also be called on their own to set a single
 * field without touching the others.
 */
package com.zalvara.android.feature.inbox.stack.adapter;

import com.zalvara.android.data.preference.IPreferenceHelper;

import rating.AppRatingLauncher;
import app.inbox.contactfilter.FilteredContactTracker;
import app.profile.actions.ProfileRepository;
import feature.alnelix.AlneLixUseCase;
import members.injection.a_2;
import relationship.state.ProfileRelationshipPresenter;

import javax.inject.Provider;

public final class StackProfileViewHolder_MembersInjector implements a_2<StackProfileViewHolder> {
  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  private final Provider<ProfileRepository> repoProvider;

  private final Provider<FilteredContactTracker> focUsecaseProvider;

  private final Provider<ProfileRelationshipPresenter> relationshipViewModelProvider;

  private final Provider<IPreferenceHelper> prefHelperProvider;

  private final Provider<AlneLixUseCase> alneLixUseCaseProvider;

  public StackProfileViewHolder_MembersInjector(
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<ProfileRepository> repoProvider,
      Provider<FilteredContactTracker> focUsecaseProvider,
      Provider<ProfileRelationshipPresenter> relationshipViewModelProvider,
      Provider<IPreferenceHelper> prefHelperProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider) {
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.repoProvider = repoProvider;
    this.focUsecaseProvider = focUsecaseProvider;
    this.relationshipViewModelProvider = relationshipViewModelProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.alneLixUseCaseProvider = alneLixUseCaseProvider;
  }

  /**
   * Returns a new injector, typed as a_2, that wraps the given providers. No argument is checked
   * for null, so a null provider only fails later, when injectMembers calls get() on it.
   */
  public static a_2<StackProfileViewHolder> create(
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<ProfileRepository> repoProvider,
      Provider<FilteredContactTracker> focUsecaseProvider,
      Provider<ProfileRelationshipPresenter> relationshipViewModelProvider,
      Provider<IPreferenceHelper> prefHelperProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider) {
    return new StackProfileViewHolder_MembersInjector(appRatingLauncherProvider, repoProvider, focUsecaseProvider, relationshipViewModelProvider, prefHelperProvider, alneLixUseCaseProvider);
  }

  @Override
  public void injectMembers(StackProfileViewHolder instance) {
    // The fields are set in this fixed order, and each provider is asked once per call. Injecting
    // the same holder a second time asks the providers again and overwrites the earlier fields. A
    // null instance fails at this first write.
    injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    injectRepo(instance, repoProvider.get());
    injectFocUsecase(instance, focUsecaseProvider.get());
    injectRelationshipViewModel(instance, relationshipViewModelProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectAlneLixUseCase(instance, alneLixUseCaseProvider.get());
  }

  public static void injectAppRatingLauncher(StackProfileViewHolder instance,
      AppRatingLauncher appRatingLauncher) {
    // The value is assigned to the field directly, so the holder's field must stay reachable from
    // this package, not private, for this class to compile.
    instance.appRatingLauncher = appRatingLauncher;
  }

  /**
   * Like the other setters, this stores the value exactly as given, null included, with no check.
   */
  public static void injectRepo(StackProfileViewHolder instance, ProfileRepository repo) {
    instance.repo = repo;
  }

  public static void injectFocUsecase(StackProfileViewHolder instance,
      FilteredContactTracker focUsecase) {
    instance.focUsecase = focUsecase;
  }

  public static void injectRelationshipViewModel(StackProfileViewHolder instance,
      ProfileRelationshipPresenter relationshipViewModel) {
    instance.relationshipViewModel = relationshipViewModel;
  }

  public static void injectPrefHelper(StackProfileViewHolder instance,
      IPreferenceHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  public static void injectAlneLixUseCase(StackProfileViewHolder instance,
      AlneLixUseCase alneLixUseCase) {
    instance.alneLixUseCase = alneLixUseCase;
  }
}
