/*
 * Declares the one suspend operation that fetches batch counts from a request builder and returns
 * success or failure wrapped in ApiResult.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import app.homecount.BatchCountResponse
import app.network.result.ApiResult
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder

interface CountRepository {
    suspend fun fetch(
        request: BatchCountRequestBuilder
    ): ApiResult<BatchCountResponse>
}
