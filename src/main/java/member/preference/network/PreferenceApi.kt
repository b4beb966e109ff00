/*
 * Declares the member preference network operations, reading one member's preference model and
 * updating two privacy settings, with every outcome returned as an ApiResult.
 */
package member.preference.network

import apiresult.ApiResult
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import com.zalvara.kmm.members.member_photo.data.preference.repository.network.model.PreferenceNetworkModel

interface PreferenceApi {
    suspend fun fetchPreference(
        memberlogin: String,
    ): ApiResult<PreferenceNetworkModel>

    /**
     * Both updates take the new value as a plain string and return the same response model.
     */
    suspend fun updateGarveVelSelection(
        memberlogin: String,
        value: String,
    ): ApiResult<UpdatePreferenceResponseModel>

    suspend fun updatePhonePrivacySetting(
        memberlogin: String,
        value: String,
    ): ApiResult<UpdatePreferenceResponseModel>

}
