/*
 * Loads and saves account settings for the signed-in member by calling SettingsApi with parameters
 * and bodies built from stored preferences and the member login. Each load method passes the API
 * result through withData with a mapped domain model, so a missing body becomes a null model while
 * the rest of the result is kept. The save methods call the API first and then write the matching
 * value into preferences. The member login is read once and reused in request paths, queries and
 * arguments.
 */
package com.zalvara.android.feature.account_settings.data.repository

import app.consent.ConsentRepository
import account.settings.mapper.toHideDeleteSettings
import account.settings.mapper.toLogoutStatus
import account.settings.mapper.toPhoneSettings
import preferencemapper.toPhoneDetailSettings
import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.account_settings.data.repository.network.SettingsApi
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoRequest
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseRequestModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettings
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingsQuery
import com.zalvara.android.feature.account_settings.data.repository.network.model.Privacy
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacyQuery
import settings.HideDeleteSettings
import settings.LogoutStatus
import settings.PhoneSettings2
import privacy.PrivacyPhoneListSetting
import apiresult.ApiResult
import apiresult.withData
import java.net.URLEncoder

class AccountSettingsRepo(
    private val api: SettingsApi,
    private val preference: IPreferenceHelper,
): ConsentRepository {

    /**
     * Lazy, so the login is read from preferences on first use rather than at construction; a
     * login stored later is not seen by this instance.
     */
    private val memberLogin: String by lazy {
        preference.getMemberLogin()
    }

    /**
     * Requests the privacy settings named by settingKey and maps the body to HideDeleteSettings.
     */
    override suspend fun loadSettings(): ApiResult<HideDeleteSettings> {
        val result = api.requestPrivacySetting(getPrivacySettingParams())
        val model = result.data
        return result.withData(model?.toHideDeleteSettings())
    }


    /**
     * Constant names are sent as the setting keys, so renaming or reordering them changes the
     * request; the current two join to "horoscope_status|hide_delete".
     */
    enum class PrivacySettingKeys {
        horoscope_status,
        hide_delete
    }

    /**
     * Rebuilt on each access from memberLogin, giving a path of the form
     * "/payment/auto_subscription_details/<login>".
     */
    private val fenvoVoRequest: FenvoVoRequest
        get() {
            return FenvoVoRequest("/payment/auto_subscription_details/${memberLogin}")
        }

    /**
     * The getter re-reads every notification preference on each access, so the map always reflects
     * the values stored at call time.
     */
    private val logoutSettingParams: Map<String, String>
        get() {
            val params = mutableMapOf<String, String>()
            val checkInterest = preference.getCheckedInterest()
            val checkAccepts = preference.getCheckAccepts()
            val checkMessage = preference.getCheckMessage()
            val checkDailyRecommendation =
                preference.getCheckDailyRecommendation()
            val checkNewMatches = preference.getCheckNewMatches()
            val checkPremiumMatches = preference.getCheckPremiumMatches()
            val checkRecentVisitors = preference.getCheckRecentVisitors()
            val checkPendingInterest = preference.getCheckPendingInterest()
            val prefSound = preference.getSound()
            val checkShortlist = preference.getCheckShortlist()

            val gcmRegistrationId = preference.getGcmRegistrationId()

            // Unset preferences are sent as "N"
            params["eoi"] =
                if (checkInterest.isNullOrBlank()) "N" else checkInterest

            params["acc"] =
                if (checkAccepts.isNullOrBlank()) "N" else checkAccepts

            params["msg"] =
                if (checkMessage.isNullOrBlank()) "N" else checkMessage

            params["dr"] =
                if (checkDailyRecommendation.isNullOrBlank()) "N" else checkDailyRecommendation

            params["nm"] =
                if (checkNewMatches.isNullOrBlank()) "N" else checkNewMatches

            params["pm"] =
                if (checkPremiumMatches.isNullOrBlank()) "N" else checkPremiumMatches

            params["rv"] =
                if (checkRecentVisitors.isNullOrBlank()) "N" else checkRecentVisitors

            params["pi"] =
                if (checkPendingInterest.isNullOrBlank()) "N" else checkPendingInterest

            params["sound"] =
                if (prefSound.isNullOrBlank()) "N" else prefSound

            params["sh"] =
                if (checkShortlist.isNullOrBlank()) "N" else checkShortlist

            // The push registration id falls back to an empty string rather than "N", unlike every
            // flag above.
            params["pushurl"] =
                if (gcmRegistrationId.isNullOrBlank()) "" else gcmRegistrationId
            return params
        }

    /**
     * Combines the privacy, phone list and subscription sub-requests into one body, passed in that
     * constructor order.
     */
    private fun buildPhoneSettingBaseRequest(): PhoneSettingBaseRequestModel {
        return PhoneSettingBaseRequestModel(
            buildPrivacySettings(),
            buildPhoneSettings(),
            fenvoVoRequest)
    }

    private fun buildPhoneSettings(): PhoneSettings {
        return PhoneSettings("/list/view",
            PhoneSettingsQuery(
                "privacy_phone_settings", memberLogin
            )
        )
    }

    private fun buildPrivacySettings(): Privacy {
        val privacyQuery = PrivacyQuery(memberLogin, "privacy")
        return Privacy("/preferences/${memberLogin}", privacyQuery)
    }

    private fun getPrivacySettingKeys(): String =
        PrivacySettingKeys.values().joinToString("|") { it.name }

    /**
     * The joined keys are URL-encoded, so "horoscope_status|hide_delete" becomes
     * "horoscope_status%7Chide_delete". If encoding throws, the stack trace is printed and an
     * empty map is returned, so the request is sent without settingKey.
     */
    private fun getPrivacySettingParams(): Map<String, String> {
        val requestParams = mutableMapOf<String, String>()
        try {
            val keyString = URLEncoder.encode(getPrivacySettingKeys(), "UTF-8")
            requestParams["settingKey"] = keyString
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return requestParams
    }

    private fun saveAadharConsent(status: String) {
        preference.setAadharConsent(status)
    }

    override fun updateConsentState(dobFormat: String){
        // Only the exact, case-sensitive value "ddmmyyyy" stores "dd/mm/yyyy"; any other value,
        // including "DDMMYYYY" or an empty string, stores "mm/yyyy".
        if (dobFormat.equals("ddmmyyyy"))
            preference.setDateOfBirthFormat("dd/mm/yyyy")
        else {
            preference.setDateOfBirthFormat("mm/yyyy")
        }
    }
    /**
     * The local consent value is written only after updateVerificationConsent returns; if the call
     * throws, saveAadharConsent is not reached and preferences keep the old status.
     */
    override suspend fun saveConsentStatus(consentStatusValue: String) {
        api.updateVerificationConsent(consentStatusValue, "Batch_Privacy_Settings", memberLogin)
        saveAadharConsent(consentStatusValue)
    }

    /**
     * Converts the phone list setting to phone detail settings, serialises it to JSON into the
     * stored settings info, saves that object back, then stores the question as the phone status.
     * A new Gson is created on every call.
     */
    override fun applyConsentOption(privacyPhoneSettingsLayer: PrivacyPhoneListSetting, question: String) {
        val gson: Gson by lazy {
            Gson()
        }
        val privacySettings = preference.getSettingsInfo()
        privacySettings.phoneDetailSettings = gson.toJson(privacyPhoneSettingsLayer.toPhoneDetailSettings())
        preference.setSettingInfo(privacySettings)
        preference.setPhoneStatus(question)
    }

    /**
     * The server is updated first, then updateConsentState stores the local format with the same
     * "ddmmyyyy" rule.
     */
    override suspend fun saveDobFormat(dobFormat: String) {
        api.updateDOBFormat(dobFormat, memberLogin)
        updateConsentState(dobFormat)
    }
    /**
     * Sends the notification flags built by logoutSettingParams and maps the body to LogoutStatus.
     */
    override suspend fun loadConsentOptions(): ApiResult<LogoutStatus> {
        val result = api.logoutSettingApi(logoutSettingParams)
        val model = result.data
        return result.withData(model?.toLogoutStatus())
    }
    /**
     * Posts the combined request for memberLogin and maps the response to PhoneSettings2.
     */
    override suspend fun loadConsentDetails(): ApiResult<PhoneSettings2> {
        val result = api.getSettingsDetails(memberLogin, buildPhoneSettingBaseRequest())
        val response = result.data
        return result.withData(response?.toPhoneSettings())
    }

}
