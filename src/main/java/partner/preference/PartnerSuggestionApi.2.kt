package partner.preference

import app.result.ApiResult
import kotlinx.serialization.json.JsonElement

/**
 * Contract for fetching partner preference suggestions.
 */
interface PartnerSuggestionApi {
    /**
     * Posts suggestionRequestBody for memberLogin and returns the result as an ApiResult.
     */
    suspend fun fetchIxbeNorSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): ApiResult<com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions>
}
