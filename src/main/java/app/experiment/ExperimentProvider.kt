package app.experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Experiment Provider for mobile resolves bucket assignment for A/B test
 * */
interface ExperimentProvider {
    /**
     * Fetch assigned bucket
     * @return [ResponseDTO]
     * */
    operator fun invoke(): ResponseDTO

    /**
     * ResponseDTO for experiment
     * @param bucket assigned bucket
     * @param sessionId generated session id
     * */
    data class ResponseDTO(
        val bucket: ExperimentBucket,
        val sessionId: String
    )
}
