/*
 * Declares experiment lookups: one resolves a single campaign's bucket, and the other bulk-fetches
 * and records buckets; the token defaults to null.
 */
package experiment.repository

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

interface ExperimentRepositoryContract {
    suspend fun getExperiment(id: String, memberLogin: String, accessToken: String? = null): ExperimentBucket?
    suspend fun fetchExperiments(analyticalIds: List<String>, cIds: List<String>, memberLogin: String)
}
