package experiments

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * An A/B experiment of the app: key is its name in the experiment store (the buckets the server
 * assigned); variantOf tells which variant a bucket gets. By default bucket B is the enabled
 * variant and every other bucket, or none, the disabled one.
 */
abstract class Experiment(val key: String) {
    open fun variantOf(bucket: ExperimentBucket?): ExperimentVariant =
        if (bucket == ExperimentBucket.B) EnabledVariant else DisabledVariant
}
