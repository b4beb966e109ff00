package apierror

import apiresult.ApiErrorInfo
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModel

/**
 * Turns the error object of a server's error body into the ApiErrorInfo that the APIs' failed
 * results (apiresult.ApiFailure) hold: the message for the member and the status code.
 */
object ApiErrorConverter {
    fun toApiErrorInfo(error: ApiErrorNetworkModel): ApiErrorInfo =
        ApiErrorInfo(message = error.message, code = error.status)
}
