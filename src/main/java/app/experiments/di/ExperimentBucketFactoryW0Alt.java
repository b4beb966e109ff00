package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * Reads bucketCA001031, a different method from ExperimentBucketFactoryW0.
 */
public final class ExperimentBucketFactoryW0Alt implements ky0.d_2<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return ky0.g_2.d(module.bucketCA001031(handle));
    }
}
