/*
 * Loads country phone code master data from a bundled asset, not from the network. The asset text
 * is wrapped in a NetworkResponseData with code 200 and decoded like a network body into a
 * DataWrapper. The result is then mapped through DataWrapperUnwrapper to the inner model. A
 * missing asset yields ApiException2, and a decoding failure yields ApiError with code 200.
 */
package app.countrycode.data

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel
import kotlinx.serialization.decodeFromString
import preferences.AssetLoader

class CountryPhoneCodeRepositoryImpl constructor(
    private val jsonLoader: AssetLoader
) : CountryPhoneCodeRepository {

    /**
     * A function object passed to result.map. It returns the wrapper's data field as the final
     * model.
     */
    private object DataWrapperUnwrapper :
        (DataWrapper<CountryPhoneCodeMasterNetworkModel>) -> CountryPhoneCodeMasterNetworkModel {
        override fun invoke(source: DataWrapper<CountryPhoneCodeMasterNetworkModel>): CountryPhoneCodeMasterNetworkModel {
            return source.data
        }
    }

    override suspend fun loadCountryPhoneCodes(): ApiResult<CountryPhoneCodeMasterNetworkModel> {
        val jsonString = jsonLoader.load("countryPhoneCodeMaster")
        // A null load result returns ApiException2 with the message "JSON Not loaded" before any
        // parsing.
        if (jsonString == null) {
            val e = Exception("JSON Not loaded")
            return ApiException2(e, e.message ?: "")
        }
        // The bundled JSON is parsed as if it were a successful network response
        val result: ApiResult<DataWrapper<CountryPhoneCodeMasterNetworkModel>> = try {
            val response = NetworkResponseData(200, jsonString)
            try {
                if (response.code in 200..299) {
                    ApiSuccess(
                        json.decodeFromString<DataWrapper<CountryPhoneCodeMasterNetworkModel>>(response.body!!),
                        response.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    ApiError(null, response.code, error, error.error.message)
                }
            } catch (e: Exception) {
                // Malformed asset JSON ends up here as an ApiError with code 200, no server error
                // and a message from NetworkErrorMessages.
                ApiError(null, response.code, null, NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(e, NetworkErrorMessages.messageFor(e))
        }
        return result.map(DataWrapperUnwrapper)
    }
}
