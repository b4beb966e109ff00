/*
 * Builds ProfileOptionsUseCase objects for Dagger from seven dependencies, each held as a
 * Provider. The constructor and create() only store the providers, and nothing is resolved until
 * get(). get() pulls one value from every provider and passes them to newInstance(). Callers that
 * already hold the seven objects can call newInstance() directly and skip the providers.
 */
package com.zalvara.android.data.models.profile.menu;

import app.count.ProfileCountViewModel;
import app.profile.actions.ProfileRepository;
import app.tracking2.TrackerManager;

import com.zalvara.android.data.models.relationship.RelationshipModel;
import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileOptionsUseCase_Factory implements Factory<ProfileOptionsUseCase> {

  /**
   * Each of the seven Provider fields is final and set once in the constructor. get() calls every
   * one of them again, so whether the use case gets shared or fresh dependencies depends on how
   * each provider is bound.
   */
  private final Provider<RelationshipModel> relationShipModelProvider;

  private final Provider<ProfileRepository> detailRepoProvider;

  private final Provider<IProfileOption.Repo> profileOptionRepoProvider;

  private final Provider<PreferenceUtil> prefUtilProvider;

  private final Provider<TrackerManager> trackerProvider;

  private final Provider<ProfileCountViewModel> countRepoProvider;

  private final Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider;

  public ProfileOptionsUseCase_Factory(
      Provider<RelationshipModel> relationShipModelProvider,
      Provider<ProfileRepository> detailRepoProvider,
      Provider<IProfileOption.Repo> profileOptionRepoProvider,
      Provider<PreferenceUtil> prefUtilProvider, Provider<TrackerManager> trackerProvider,
      Provider<ProfileCountViewModel> countRepoProvider,
      Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider) {
    this.relationShipModelProvider = relationShipModelProvider;
    this.detailRepoProvider = detailRepoProvider;
    this.profileOptionRepoProvider = profileOptionRepoProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.trackerProvider = trackerProvider;
    this.countRepoProvider = countRepoProvider;
    this.optionBasedProfileRemovalConditionProvider = optionBasedProfileRemovalConditionProvider;
  }

  /**
   * Works the same as the constructor. Unlike the no-argument factories in this package, it
   * returns a new factory on every call rather than a shared one.
   */
  public static ProfileOptionsUseCase_Factory create(
      Provider<RelationshipModel> relationShipModelProvider,
      Provider<ProfileRepository> detailRepoProvider,
      Provider<IProfileOption.Repo> profileOptionRepoProvider,
      Provider<PreferenceUtil> prefUtilProvider, Provider<TrackerManager> trackerProvider,
      Provider<ProfileCountViewModel> countRepoProvider,
      Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider) {
    return new ProfileOptionsUseCase_Factory(relationShipModelProvider, detailRepoProvider, profileOptionRepoProvider, prefUtilProvider, trackerProvider, countRepoProvider, optionBasedProfileRemovalConditionProvider);
  }

  public static ProfileOptionsUseCase newInstance(RelationshipModel relationShipModel,
      ProfileRepository detailRepo, IProfileOption.Repo profileOptionRepo,
      PreferenceUtil prefUtil, TrackerManager tracker, ProfileCountViewModel countRepo,
      OptionBasedProfileRemovalCondition optionBasedProfileRemovalCondition) {
    return new ProfileOptionsUseCase(relationShipModel, detailRepo, profileOptionRepo, prefUtil, tracker, countRepo, optionBasedProfileRemovalCondition);
  }

  @Override
  public ProfileOptionsUseCase get() {
    // Java evaluates the arguments left to right, so the relationship model is resolved first and
    // the removal condition last. If any provider throws, construction stops before a use case
    // exists and the later providers are not called.
    return newInstance(relationShipModelProvider.get(), detailRepoProvider.get(), profileOptionRepoProvider.get(), prefUtilProvider.get(), trackerProvider.get(), countRepoProvider.get(), optionBasedProfileRemovalConditionProvider.get());
  }
}
