/*
 * Contract for loading a member's toggle settings with their access token, with a
 * RecaptchaNetworkModel payload wrapped in an ApiResult.
 */
package app.togglesettings

import apiresult.ApiResult
import com.zalvara.DataWrapper
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RecaptchaNetworkModel

interface ToggleSettingsRepository {
    suspend fun fetchSettings(
        memberId: String,
        accessToken: String
    ): ApiResult<DataWrapper<RecaptchaNetworkModel>>
}
