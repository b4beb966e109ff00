package app.profile

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import mapper.PrivacyPhoneLayerMapper
import privacy.PrivacyPhoneListSetting
import javax.inject.Inject

/**
 * The member's own settings as the account-settings screen shows and changes them.
 */
interface ProfileRepo {
    /** The phone number with its country code ("+91-9876543210"), or null when none is known. */
    fun getContactNumber(): String?

    /** Who may see the number, as last chosen (the setting's text). */
    fun getContactNumberStatus(): String?

    fun setContactNumberStatus(status: String?)

    fun getEmail(): String?

    /** True when the date of birth shows in full (day, month, year), false for month and year. */
    fun isFullDobFormat(): Boolean

    /** "ddmmyyyy" or "mmyyyy". */
    fun setDobFormat(format: String)

    fun isVerificationBadgeVisible(): Boolean

    /** The phone-privacy choices last loaded, or null. */
    fun getPhoneListSetting(): PrivacyPhoneListSetting?
}

/** The settings kept in the member's preferences. */
class PreferenceProfileRepo @Inject constructor(private val preference: IPreferenceHelper) : ProfileRepo {

    override fun getContactNumber(): String? {
        val number = preference.mobileNumber
        if (number.isNullOrBlank()) return null
        val code = preference.mobileCountry
        return if (code.isNullOrBlank()) number else "+$code-$number"
    }

    override fun getContactNumberStatus(): String? = preference.phoneStatus?.takeIf { it.isNotBlank() }

    override fun setContactNumberStatus(status: String?) {
        preference.setPhoneStatus(status)
    }

    override fun getEmail(): String? = preference.loginUserEmailId?.takeIf { it.isNotBlank() }

    override fun isFullDobFormat(): Boolean = preference.dateOfBirthFormat == "dd/mm/yyyy"

    override fun setDobFormat(format: String) {
        preference.setDateOfBirthFormat(if (format == FULL_DOB) "dd/mm/yyyy" else "mm/yyyy")
    }

    override fun isVerificationBadgeVisible(): Boolean = preference.aadharConsent.equals("Y", ignoreCase = true)

    override fun getPhoneListSetting(): PrivacyPhoneListSetting? {
        val json = preference.settingsInfo?.phoneDetailSettings ?: return null
        return runCatching { Gson().fromJson(json, PrivacyPhoneLayerMapper.Layer::class.java) }
            .getOrNull()?.let(PrivacyPhoneLayerMapper::fromLayer)
    }

    private companion object {
        const val FULL_DOB = "ddmmyyyy"
    }
}
