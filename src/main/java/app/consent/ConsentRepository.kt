package app.consent

import app.result.ApiResult
import app.settings.HideDeleteSettings
import app.settings.LogoutStatus
import app.settings.PhoneSettings2
import app.settings.PrivacyPhoneListSetting

/**
 * The loaders suspend and return ApiResult. applyConsentOption and updateConsentState do not
 * suspend and return nothing.
 */
interface ConsentRepository {
    suspend fun loadConsentOptions(): ApiResult<LogoutStatus>

    fun applyConsentOption(consentBlock: PrivacyPhoneListSetting, status: String)

    fun updateConsentState(status: String)

    suspend fun saveConsentStatus(consentStatusValue: String)

    suspend fun saveDobFormat(dobFormat: String)

    suspend fun loadSettings(): ApiResult<HideDeleteSettings>

    suspend fun loadConsentDetails(): ApiResult<PhoneSettings2>
}
