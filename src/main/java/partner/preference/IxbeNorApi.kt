package partner.preference

import com.zalvara.DataWrapper
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import kotlinx.serialization.json.JsonElement
import network.ApiResult

/**
 * Partner preference calls, each scoped by memberLogin and returning an ApiResult.
 */
interface IxbeNorApi {
    suspend fun fetchPartner(
        memberLogin: String,
    ): ApiResult<Partner>

    /**
     * The request body is passed through as a prebuilt JsonElement.
     */
    suspend fun updatePreferences(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement,
    ): ApiResult<DataWrapper<Int>>

    suspend fun fetchPartnerRules(
        memberLogin: String,
    ): ApiResult<PartnerRules>
}
