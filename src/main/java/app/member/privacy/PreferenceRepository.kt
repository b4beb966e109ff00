/*
 * Reads and updates the member's photo privacy and phone privacy preferences through the
 * preference API, and caches the photo privacy value in local preference storage. Every API call
 * first asks the account repository for the pending action and sends it along. The cached value is
 * written only after a successful update or fetch. Phone privacy updates never touch storage.
 */
package app.member.privacy

import app.account.AccountRepository
import app.member.preference.PreferenceModel as PrivacyPreferencePayload
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.map
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import member.preference.network.PreferenceApi
import preferences.PreferenceStore
import app.member.privacy2.toPrivacyData

class PreferenceRepository(
    private val api: PreferenceApi,
    private val localStorage: PreferenceStore,
    private val memberRepository: AccountRepository
) : PrivacyPreferenceSource {

    companion object {
        private const val MEMBER_PHOTO_PRIVACY_KEY: String = "MEMBER_PHOTO_PRIVACY_VALUE"
    }

    /**
     * A failed update leaves the previously stored value in place and returns the failure to the
     * caller.
     */
    override suspend fun updateGarveVelSelection(value: String): ApiResult<UpdatePreferenceResponseModel> {
        val pendingAction = memberRepository.getPendingAction()
        val result : ApiResult<UpdatePreferenceResponseModel> = api.updateGarveVelSelection(pendingAction, value)
        if (result is ApiSuccess) {
            localStorage.putString(MEMBER_PHOTO_PRIVACY_KEY, value)
        }

        return result
    }

    override suspend fun updatePhonePrivacySetting(privacySelection: String): ApiResult<UpdatePreferenceResponseModel> {
        val pendingAction = memberRepository.getPendingAction()
        return api.updatePhonePrivacySetting(pendingAction, privacySelection)
    }

    /**
     * Returns the stored value when one exists; otherwise fetches it, which also stores it on
     * success, and returns null when the result carries no data.
     */
    override suspend fun getGarveVelSelection(): String? {
        var result = localStorage.getString(MEMBER_PHOTO_PRIVACY_KEY)
        if (result != null) {
            return result
        }

        val preference = fetch()
        return preference.data?.value
    }

    /**
     * Maps the API payload with toPrivacyData before storing its value, so storage holds the
     * mapped value.
     */
    suspend fun fetch(): ApiResult<PrivacyPreferencePayload> {
        val pendingAction = memberRepository.getPendingAction()
        val result = api.fetchPreference(pendingAction).map { it.toPrivacyData() }
        if (result is ApiSuccess) {
           localStorage.putString(MEMBER_PHOTO_PRIVACY_KEY, result.data.value)
        }

        return result
    }
}
