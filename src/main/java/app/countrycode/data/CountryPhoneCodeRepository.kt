/*
 * Loads country phone code master data as an ApiResult that carries either success or failure.
 */
package app.countrycode.data

import apiresult.ApiResult
import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel

interface CountryPhoneCodeRepository {
    suspend fun loadCountryPhoneCodes(): ApiResult<CountryPhoneCodeMasterNetworkModel>
}
