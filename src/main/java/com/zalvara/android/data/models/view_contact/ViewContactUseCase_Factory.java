/*
 * Builds ViewContactUseCase objects for Dagger from three providers: a view-contact repository, a
 * preference helper and an ExperimentBucket. The constructor and create() store these providers
 * unresolved. get() pulls one value from each, in that order, and passes them to newInstance().
 */
package com.zalvara.android.data.models.view_contact;

import app.viewcontact.cards.ViewContactRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewContactUseCase_Factory implements Factory<ViewContactUseCase> {

  private final Provider<ViewContactRepository> repoProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies an ExperimentBucket, which is passed to ViewContactUseCase as its malePrompt
   * argument. The bucket is resolved on each get() call, not fixed when the factory is built.
   */
  private final Provider<ExperimentBucket> malePromptProvider;

  public ViewContactUseCase_Factory(Provider<ViewContactRepository> repoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> malePromptProvider) {
    this.repoProvider = repoProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.malePromptProvider = malePromptProvider;
  }

  public static ViewContactUseCase_Factory create(
      Provider<ViewContactRepository> repoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> malePromptProvider) {
    return new ViewContactUseCase_Factory(repoProvider, preferenceHelperProvider, malePromptProvider);
  }

  public static ViewContactUseCase newInstance(ViewContactRepository repo,
      IPreferenceHelper preferenceHelper, ExperimentBucket malePrompt) {
    return new ViewContactUseCase(repo, preferenceHelper, malePrompt);
  }

  @Override
  public ViewContactUseCase get() {
    return newInstance(repoProvider.get(), preferenceHelperProvider.get(), malePromptProvider.get());
  }
}
