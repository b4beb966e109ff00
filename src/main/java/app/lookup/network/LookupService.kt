/*
 * Declares suspend queries for lookup data: education, colleges, locations, employers, ethnicity,
 * castes, income and industries, plus a lookup version check. Each call returns an ApiResult.
 * Every call except the version check wraps a BaseResponse of its model type.
 */
package app.lookup.network

import lookup.network.ppmodel.AllLookupData
import app.network.result.ApiResult
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCityByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCollegeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEducation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEmployerResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEthnicityResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseIndustry
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationState
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationStateByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CastBaseResponseModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLocation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.IncomeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedDistrict
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedStates

interface LookupService {

    suspend fun fetchEducation(): ApiResult<BaseResponse<BaseEducation>>

    /**
     * Takes a query string; fetchEmployers takes one in the same way.
     */
    suspend fun fetchColleges(query: String): ApiResult<BaseResponse<BaseCollegeResponse>>

    /**
     * Locations for one country, shaped as GenericLocation of BaseLocationStateByFrequency with
     * String as its type argument.
     */
    suspend fun fetchLocationByFrequency(country: String): ApiResult<BaseResponse<GenericLocation<BaseLocationStateByFrequency<String>>>>

    suspend fun fetchEmployers(query: String): ApiResult<BaseResponse<BaseEmployerResponse>>

    /**
     * Cities and districts both need a country and state but return different nestings. This call
     * gives BaseStates of BaseCityByFrequency, while fetchDistricts gives NestedStates of
     * NestedDistrict.
     */
    suspend fun fetchCities(
        country: String, state: String
    ): ApiResult<BaseResponse<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>>

    /**
     * Ethnicity takes three filters. Castes take religion and mother tongue, in the reverse order
     * of this call's last two arguments.
     */
    suspend fun fetchEthnicity(
        country: String, motherTongue: String, religion: String
    ): ApiResult<BaseResponse<BaseEthnicityResponse>>

    suspend fun fetchDistricts(
        country: String, state: String
    ): ApiResult<BaseResponse<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>>

    suspend fun fetchCastes(
        religion: String, motherTongue: String
    ): ApiResult<BaseResponse<CastBaseResponseModel>>

    suspend fun fetchIncome(country: String): ApiResult<BaseResponse<IncomeResponse>>

    suspend fun fetchIndustries(): ApiResult<BaseResponse<BaseIndustry>>

    /**
     * Takes a nullable version string and returns AllLookupData directly rather than a
     * BaseResponse.
     */
    suspend fun checkLookupVersion(
        lookUpVersion: String?
    ): ApiResult<AllLookupData>

}
