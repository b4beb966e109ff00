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

    /** [toApiErrorInfo] under the name the payment APIs call. */
    fun convert(error: ApiErrorNetworkModel): ApiErrorInfo = toApiErrorInfo(error)
}

/** The same conversion, as the APIs that call it on the error object write it. */
fun ApiErrorNetworkModel.toApiErrorInfo(): ApiErrorInfo = ApiErrorConverter.toApiErrorInfo(this)

val ApiErrorNetworkModel.asApiErrorInfo: ApiErrorInfo get() = ApiErrorConverter.toApiErrorInfo(this)
