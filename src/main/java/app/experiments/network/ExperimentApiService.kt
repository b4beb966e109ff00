/*
 * Contract for fetching experiments; the access token defaults to null, leaving the implementation
 * to find one.
 */
package app.experiments.network

import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse

import app.network.result.ApiResult

interface ExperimentApiService {
    suspend fun fetchExperiments(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String,
        accessToken: String? = null
    ): ApiResult<ExperimentNetworkResponse>
}
