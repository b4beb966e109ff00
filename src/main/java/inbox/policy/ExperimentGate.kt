/*
 * Wraps an injected experiment bucket and reports whether it is bucket B.
 */
package inbox.policy

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentGate(private val experimentBucket: ExperimentBucket) {

    fun isBucketB() = ExperimentBucket.B == experimentBucket
}
