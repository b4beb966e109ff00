package deeplink

import result.ApiResult

interface UrlTracker {
    suspend fun track(trackUrl: String): ApiResult<String>
}
