package app.network.error

import app.network.result.ApiErrorInfo
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModel

/**
 * Turns the error object a server's error body carries into the ApiErrorInfo that failed results
 * hold: its message for the user, its status code and its shortcode.
 */
object ApiErrorConverter {
    fun convert(error: ApiErrorNetworkModel): ApiErrorInfo =
        ApiErrorInfo(message = error.message, code = error.status, shortcode = error.messageShortcode)

    /** The same conversion, under the name the tracking APIs call it. */
    fun toSuccess(error: ApiErrorNetworkModel): ApiErrorInfo = convert(error)
}
