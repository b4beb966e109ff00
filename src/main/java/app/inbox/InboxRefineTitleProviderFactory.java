/*
 * Dagger factory for InboxRefineTitleProvider. create() wraps three providers, and each get()
 * pulls a Context, a GenderEnum and an ExperimentBucket from them and passes the three, in that
 * order, to newInstance.
 */
package app.inbox;

import android.content.Context;

import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InboxRefineTitleProviderFactory implements Factory<InboxRefineTitleProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GenderEnum> genderProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public InboxRefineTitleProviderFactory(Provider<Context> contextProvider,
      Provider<GenderEnum> genderProvider, Provider<ExperimentBucket> bucketProvider) {
    this.contextProvider = contextProvider;
    this.genderProvider = genderProvider;
    this.bucketProvider = bucketProvider;
  }

  @Override
  public InboxRefineTitleProvider get() {
    // Each call reads the providers anew and constructs a new object. This factory caches no
    // result.
    return newInstance(contextProvider.get(), genderProvider.get(), bucketProvider.get());
  }

  public static InboxRefineTitleProviderFactory create(Provider<Context> contextProvider,
      Provider<GenderEnum> genderProvider, Provider<ExperimentBucket> bucketProvider) {
    return new InboxRefineTitleProviderFactory(contextProvider, genderProvider, bucketProvider);
  }

  /**
   * Lets callers that already hold the three values build the object directly, without the
   * providers.
   */
  public static InboxRefineTitleProvider newInstance(Context context, GenderEnum gender,
      ExperimentBucket bucket) {
    return new InboxRefineTitleProvider(context, gender, bucket);
  }
}
