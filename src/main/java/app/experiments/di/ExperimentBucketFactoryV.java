package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * Reads bucketCA001008; create is static and holds no state.
 */
public final class ExperimentBucketFactoryV implements ky0.d_2<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return ky0.g_2.d(module.bucketCA001008(handle));
    }
}
