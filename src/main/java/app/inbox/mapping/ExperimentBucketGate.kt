package app.inbox.mapping

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * Evaluates whether the resolved experiment bucket is B.
 */
class ExperimentBucketGate @Inject constructor(private val experiment: ExperimentBucket) {

    /**
     * The bucket is fixed at construction, so all three properties always return the same value.
     */
    private fun isBucketB(): Boolean = ExperimentBucket.B == experiment

    /** True only when the experiment bucket is B. */
    val isBucketBActive: Boolean get() = isBucketB()

    /** Same bucket B check under other names. */
    val isBucketBEnabled: Boolean get() = isBucketB()
    val isBucketBVisible: Boolean get() = isBucketB()
}
