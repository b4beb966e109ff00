/*
 * Serves lookup master data from a bundled JSON asset without a network request, returning the
 * ApiResult shapes LookupMasterService defines. It loads the text, wraps it as a status-200
 * response and decodes it into DataWrapper<LookupMasterNetworkModel>.
 */
package app.lookup.network

import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import app.network.result.ApiError
import app.network.result.ApiException2
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.LookupMasterNetworkModel
import kotlinx.serialization.decodeFromString
import preferences.AssetLoader

class LookupMasterLocalRepository(
    private val jsonLoader: AssetLoader
) : LookupMasterService {
    override suspend fun fetchLookupMaster(): ApiResult<DataWrapper<LookupMasterNetworkModel>> {
        val requestBody = jsonLoader.load("lookupMaster")
        // A missing asset becomes ApiException2 with the message "JSON Not loaded" rather than an
        // ApiError.
        if (requestBody == null) {
            val exception = Exception("JSON Not loaded")
            return ApiException2(exception = exception, message = exception.message ?: "")
        }

        return try {
            // The bundled asset is handled like a successful HTTP response
            val response = NetworkResponseData(200, requestBody)

            try {
                // With the code fixed at 200, this takes the success branch. Malformed JSON throws
                // into the catch below.
                if (response.code in 200..299) {
                    ApiSuccess(
                        json.decodeFromString<DataWrapper<LookupMasterNetworkModel>>(response.body!!),
                        response.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    ApiError(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // Decode failures yield an ApiError carrying code 200 and a message from
                // NetworkErrorMessages.
                ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val message = NetworkErrorMessages.messageFor(e)
            ApiException2(exception = e, message = message)
        }
    }

}
