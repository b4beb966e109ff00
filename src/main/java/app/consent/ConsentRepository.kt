/*
 * Declares consent and settings access: suspend calls load options, settings and details as
 * ApiResult values or save consent status and DOB format; two plain calls apply or update consent
 * state.
 */
package app.consent

import apiresult.ApiResult
import settings.HideDeleteSettings
import settings.LogoutStatus
import settings.PhoneSettings2
import privacy.PrivacyPhoneListSetting

interface ConsentRepository {
    suspend fun loadConsentOptions(): ApiResult<LogoutStatus>

    fun applyConsentOption(consentBlock: PrivacyPhoneListSetting, status: String)

    fun updateConsentState(status: String)

    suspend fun saveConsentStatus(consentStatusValue: String)

    suspend fun saveDobFormat(dobFormat: String)

    suspend fun loadSettings(): ApiResult<HideDeleteSettings>

    suspend fun loadConsentDetails(): ApiResult<PhoneSettings2>
}
