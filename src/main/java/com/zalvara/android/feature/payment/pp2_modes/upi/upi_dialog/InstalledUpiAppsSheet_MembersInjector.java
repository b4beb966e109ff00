/*
 * Sets the experiment bucket on an InstalledUpiAppsSheet from a single provider; injectMembers
 * reads the provider once per call and writes the value through the static setter.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import members.injection.MembersInjector;

public final class InstalledUpiAppsSheet_MembersInjector implements MembersInjector<InstalledUpiAppsSheet> {
  private final Provider<ExperimentBucket> juspayUpiExperimentProvider;

  public InstalledUpiAppsSheet_MembersInjector(
      Provider<ExperimentBucket> juspayUpiExperimentProvider) {
    this.juspayUpiExperimentProvider = juspayUpiExperimentProvider;
  }

  public static MembersInjector<InstalledUpiAppsSheet> create(
      Provider<ExperimentBucket> juspayUpiExperimentProvider) {
    return new InstalledUpiAppsSheet_MembersInjector(juspayUpiExperimentProvider);
  }

  @Override
  public void injectMembers(InstalledUpiAppsSheet instance) {
    injectJuspayUpiExperiment(instance, juspayUpiExperimentProvider.get());
  }

  public static void injectJuspayUpiExperiment(InstalledUpiAppsSheet instance,
      ExperimentBucket juspayUpiExperiment) {
    // A direct field write, so the field on the sheet must stay visible to this package.
    instance.juspayUpiExperiment = juspayUpiExperiment;
  }
}
