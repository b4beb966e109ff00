/*
 * Builds verification state purely from stored preferences: a summary of consent, date-of-birth
 * format and contact details, plus horoscope and mobile checks.
 */
package app.verification2

import com.zalvara.android.data.preference.IPreferenceHelper

class PreferenceVerificationSource
    (private val preference: IPreferenceHelper) : VerificationSource {

    override suspend fun getVerificationSummary(): ResponseDTO {
        // Case-insensitive, so "y" also counts; a null preference compares false.
        val isAadharUploadedInPreference = "Y".equals(preference.aadharConsent, true)
        val isDOBFormatUpdatedInPreference = "dd/mm/yyyy".equals(preference.dateOfBirthFormat, true)
        return ResponseDTO(
            updateTxtVerificationBadge = isAadharUploadedInPreference,
            updateFullDOBFormat = isDOBFormatUpdatedInPreference,
            prevSelectedVerification =
                if (isAadharUploadedInPreference) {
                    // The selection index is 0 when the preference matched and 1 otherwise, e.g.
                    // aadharConsent "N" gives 1.
                    0
                } else {
                    1
                },
            prevSelectedDob =
                if (isDOBFormatUpdatedInPreference) {
                    0
                } else {
                    1
                },
            contactNumber = preference.loggerMobile,
            contactNumberStatus = preference.phoneStatus,
            email = preference.memberInfo.memberEmail
        )

    }

    // True only when no horoscope is stored and the religion is one of the four listed in
    // isDharmicReligion.
    override fun isHoroscopeNeeded(): Boolean {
        return !preference.addedHoroscope && isDharmicReligion()
    }
    override fun isMobileVerified(): Boolean {
        // Exact, case-sensitive match, unlike aadharConsent: "y" here returns false.
        return preference.mobileVerified == "Y"
    }

    private fun isDharmicReligion(): Boolean {
        val memberReligion = preference.getMemberReligion()
            // Comparisons ignore case, so "hindu" matches, but a value with surrounding spaces
            // does not.
            return memberReligion.equals("Hindu", true)
                    || memberReligion.equals("Sikh", true)
                    || memberReligion.equals("Buddhist", true)
                    || memberReligion.equals("Jain", true)


    }


}
