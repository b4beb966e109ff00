package partner.preference

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import kotlinx.serialization.json.JsonElement
import apiresult.ApiResult

/**
 * Contract for fetching partner preference suggestions.
 * The suggestion request body is passed through as a prebuilt JsonElement.
 */
interface PartnerSuggestionApi {
    suspend fun fetchSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement,
    ): ApiResult<DataSuggestions> = fetchIxbeNorSuggestions(memberLogin, suggestionRequestBody)

    /**
     * Posts suggestionRequestBody for memberLogin and returns the result as an ApiResult.
     */
    suspend fun fetchIxbeNorSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): ApiResult<DataSuggestions>
}
