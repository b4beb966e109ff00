/*
 * Fetches experiment campaigns from the network and records the resulting buckets through an event
 * tracker. getExperiment resolves one campaign and falls back to bucket A on failure or an unknown
 * name, while fetchExperiments bulk-records buckets and analytical groups.
 */
package experiment.repository

import app.coroutines.AppCoroutineDispatchers
import app.experiments.network.ExperimentApi
import app.tracking11.EventTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.network.State
import kotlinx.coroutines.withContext

class ExperimentRepository(
    private val experimentApi: ExperimentApi,
    private val experimentSave: EventTracker,
    private val dispatchers: AppCoroutineDispatchers
) : ExperimentRepositoryContract {

    override suspend fun getExperiment(
        id: String,
        memberLogin: String,
        accessToken: String?
    ): ExperimentBucket? {
        // The network call runs on the IO dispatcher, and the block's last expression is the
        // returned bucket.
        return withContext(dispatchers.io()) {
            val result = experimentApi.fetchExperiments(
                emptyList(), listOf(id), memberLogin, accessToken
            )

            if (result.state == State.SUCCESS) {
                val response = result.data
                // A campaign missing from the response or with a null bucket counts as A, and that
                // A is still tracked.
                val bucket = response?.campaigns?.getOrElse(id) { null }?.bucket ?: "A"
                experimentSave.track(mapOf(id to bucket))
                // A bucket name that is not an ExperimentBucket constant falls back to A.
                ExperimentBucket.values().firstOrNull { it.name == bucket } ?: ExperimentBucket.A
            } else {
                ExperimentBucket.A
            }
        }
    }

    override suspend fun fetchExperiments(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String
    ) {
        // This runs on the caller's dispatcher, not IO, and a non-success result records nothing.
        val result = experimentApi.fetchExperiments(
            analyticalIds, cIds, memberLogin
        )
        if (result.state == State.SUCCESS) {
            val response = result.data
            val buckets = response?.campaigns?.filter { it.value.bucket != null }
                ?.mapValues { it.value.bucket!! }
                .orEmpty()

            // Analytical groups are keyed with a -A suffix so they can share one map with buckets;
            // campaign x with group G becomes x-A=G. On a key clash, the right-hand map wins.
            val analyticalGroups = response?.campaigns?.filter { it.value.analyticalGroup != null }
                ?.mapKeys { "${it.key}-A" }
                ?.mapValues { it.value.analyticalGroup!! }
                .orEmpty()

            experimentSave.track(buckets + analyticalGroups)
        }
    }
}
