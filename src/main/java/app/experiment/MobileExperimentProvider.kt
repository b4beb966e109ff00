package app.experiment

import app.uuid.UuidGenerator
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class MobileExperimentProvider(
    buckets: List<ExperimentBucket>,
) : ExperimentProvider {

    // Picks one bucket at random once; falls back to A when none are given
    private val bucket: ExperimentBucket by lazy {
        if (buckets.isEmpty()) ExperimentBucket.A else buckets.random()
    }

    override fun invoke(): ExperimentProvider.ResponseDTO {
        // Each call gets a fresh session id, but the lazily chosen bucket stays the same for this
        // instance.
        val sessionId = "mobile_${UuidGenerator.generate()}"
        return ExperimentProvider.ResponseDTO(
            bucket = bucket,
            sessionId = sessionId,
        )
    }
}
