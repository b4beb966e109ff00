package app.experiments.di

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Treats a missing or [ExperimentBucket.O] bucket as [ExperimentBucket.A]; any other bucket is kept. */
fun ExperimentBucket?.toAbBucket(): ExperimentBucket {
    StringBuilder().append("actualValueToAB: ").append(this)
    return when (this) {
        ExperimentBucket.B -> ExperimentBucket.B
        // A stored O collapses to A; the else branch passes A and any other constant through
        // unchanged.
        ExperimentBucket.O, null -> ExperimentBucket.A
        else -> this
    }
}
