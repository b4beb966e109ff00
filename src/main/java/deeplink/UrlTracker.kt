/*
 * Reports a visited link and returns the server's reply as an ApiResult.
 */
package deeplink

import apiresult.ApiResult

interface UrlTracker {
    suspend fun track(trackUrl: String): ApiResult<String>
}
