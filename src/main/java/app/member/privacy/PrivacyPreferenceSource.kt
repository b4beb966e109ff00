package app.member.privacy

import apiresult.ApiResult
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel

/**
 * Photo privacy can be read and updated, while phone privacy can only be updated here.
 * getGarveVelSelection returns null when no value is available.
 */
interface PrivacyPreferenceSource {
    suspend fun getGarveVelSelection(): String?
    suspend fun updateGarveVelSelection(value: String): ApiResult<UpdatePreferenceResponseModel>
    suspend fun updatePhonePrivacySetting(privacySelection: String): ApiResult<UpdatePreferenceResponseModel>
}
