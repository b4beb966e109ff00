package app.experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/** The live events' new waiting flow: on for members outside the control bucket (A). */
class FenteRioNewWaitingExperiment @Inject constructor(private val bucket: ExperimentBucket) {
    fun isEnabled(): Boolean = bucket != ExperimentBucket.A
}
