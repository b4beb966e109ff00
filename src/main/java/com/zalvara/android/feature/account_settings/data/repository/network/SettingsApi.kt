package com.zalvara.android.feature.account_settings.data.repository.network

import apiresult.ApiResult
import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseRequestModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.RequestGetSettingsModel

/**
 * The account settings' calls: the notification settings saved at logout and the privacy
 * settings (Zend), the phone and date-of-birth privacy, and the verification consent (SOA).
 */
interface SettingsApi {
    suspend fun logoutSettingApi(getLogoutSettingsParam: Map<String, String>): ApiResult<LogoutSettingModel>

    suspend fun requestPrivacySetting(getRequestPrivacySettingParams: Map<String, String>): ApiResult<RequestGetSettingsModel>

    suspend fun updateVerificationConsent(consentStatusValue: String, sourceValue: String, memberLogin: String)

    suspend fun getSettingsDetails(memberLogin: String, phoneSettingBaseRequestModel: PhoneSettingBaseRequestModel): ApiResult<PhoneSettingBaseResponse>

    suspend fun updateDOBFormat(format: String, memberLogin: String)
}
