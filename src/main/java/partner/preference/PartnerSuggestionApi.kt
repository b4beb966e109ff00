package partner.preference

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import kotlinx.serialization.json.JsonElement
import network.ApiResult

/**
 * The suggestion request body is passed through as a prebuilt JsonElement.
 */
interface PartnerSuggestionApi {
    suspend fun fetchSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement,
    ): ApiResult<DataSuggestions>
}
