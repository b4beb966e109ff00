/*
 * Builds MeetsViewModel instances from three providers: a meets repository, the meet permission
 * state and an experiment bucket. The constructor and create() only store the providers, and
 * nothing is read from them until get() runs. newInstance() is the direct path for values that are
 * already resolved.
 */
package com.zalvara.android.feature.chat.meet_tab;

import com.zalvara.android.feature.chat.meet.MeetPermissionState;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import ky0.d_2;

public final class MeetsViewModel_Factory implements d_2<MeetsViewModel> {
  private final Provider<IMeets.Repo> meetsRepoProvider;

  private final Provider<MeetPermissionState> permissionStateProvider;

  private final Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider;

  public MeetsViewModel_Factory(Provider<IMeets.Repo> meetsRepoProvider,
      Provider<MeetPermissionState> permissionStateProvider,
      Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider) {
    this.meetsRepoProvider = meetsRepoProvider;
    this.permissionStateProvider = permissionStateProvider;
    this.zalvaraMeetRebrandingExperimentProvider = zalvaraMeetRebrandingExperimentProvider;
  }

  @Override
  public MeetsViewModel get() {
    // Resolves all three providers on every call and returns a new view model each time, so each
    // instance gets the values the providers hand out at that moment.
    return newInstance(meetsRepoProvider.get(), permissionStateProvider.get(), zalvaraMeetRebrandingExperimentProvider.get());
  }

  public static MeetsViewModel_Factory create(Provider<IMeets.Repo> meetsRepoProvider,
      Provider<MeetPermissionState> permissionStateProvider,
      Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider) {
    return new MeetsViewModel_Factory(meetsRepoProvider, permissionStateProvider, zalvaraMeetRebrandingExperimentProvider);
  }

  /**
   * Passes the arguments through unchanged, in the same order the view model's constructor takes
   * them.
   */
  public static MeetsViewModel newInstance(IMeets.Repo meetsRepo,
      MeetPermissionState permissionState, ExperimentBucket zalvaraMeetRebrandingExperiment) {
    return new MeetsViewModel(meetsRepo, permissionState, zalvaraMeetRebrandingExperiment);
  }
}
