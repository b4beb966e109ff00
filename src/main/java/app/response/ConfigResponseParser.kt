/*
 * Converts config API responses into network results or report flags. Success and error are told
 * apart by the response subtype. A failure while building the config data is logged and reported
 * as FailureTask, so the exception does not reach the caller.
 */
package app.response

import app.report.request.ReportAddResponse
import com.moengage.core.internal.model.FailureTask
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.NetworkResultSuccess
import com.moengage.core.internal.rest.ApiErrorResponse
import com.moengage.core.internal.rest.ApiResponse
import com.moengage.core.internal.rest.ApiSuccessResponse
import logging.Logger2
import result.ConfigData

internal class ConfigResponseParser {

    /**
     * Prefixed to log messages so they can be traced to this parser.
     */
    private val tag = "Core_ResponseParser"

    fun parseConfigResponse(response: ApiResponse): NetworkResult {
        // The try covers ConfigData construction from the success body. Any exception raised there
        // falls to the catch.
        return try {
            when (response) {
                is ApiSuccessResponse -> NetworkResultSuccess(ConfigData(response.body))
                is ApiErrorResponse -> FailureTask()                            }
        } catch (ex: java.lang.Exception) {
            // The exception is logged at level 1, and FailureTask then takes the place of a
            // result.
            Logger2.log(1, ex) { "$tag parseConfigApiResponse() : " }
            FailureTask()
        }
    }

    /**
     * The check is exhaustive over ApiResponse's two subtypes, so it needs no else branch.
     */
    fun isSuccessResponse(response: ApiResponse): Boolean {
        return when (response) {
            is ApiSuccessResponse -> true
            is ApiErrorResponse -> false
        }
    }

    /**
     * A success response maps to true, while an error response follows the branch below.
     */
    fun buildConfigResult(response: ApiResponse): ReportAddResponse {
        return when (response) {
            is ApiSuccessResponse -> ReportAddResponse(true)
            is ApiErrorResponse -> {
                // Built but not returned: every error, -1 included, yields false.
                if (response.errorCode == -1) {
                    ReportAddResponse(true)
                }
                ReportAddResponse(false)
            }
        }
    }
}
