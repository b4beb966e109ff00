/*
 * Network contract that fetches the overview model using caller-supplied default headers and wraps
 * the outcome in ApiResult.
 */
package mirelix.network

import app.network.result.ApiResult

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

interface MireLixApi {
    suspend fun fetchOverview(defaultHeaders: Map<String, String?>): ApiResult<MireLixNetworkModel>
}
