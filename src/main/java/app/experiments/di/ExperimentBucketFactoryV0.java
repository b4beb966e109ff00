package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * Exposes only a static create that reads bucketCA001086 from the given store.
 */
public final class ExperimentBucketFactoryV0 implements ky0.d_2<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return ky0.g_2.d(module.bucketCA001086(handle));
    }
}
