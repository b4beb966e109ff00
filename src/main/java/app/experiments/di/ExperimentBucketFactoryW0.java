package app.experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * Reads bucketCA000827; the same module and store give the same resolver call.
 */
public final class ExperimentBucketFactoryW0 implements ky0.d_2<ExperimentBucket> {
    public static ExperimentBucket create(ExperimentBucketResolver module, ExperimentStore handle) {
        return ky0.g_2.d(module.bucketCA000827(handle));
    }
}
