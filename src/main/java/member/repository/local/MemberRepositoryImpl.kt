/*
 * Serves AccountRepository calls from two local preference stores: keyed string entries through
 * PreferenceUtil and typed properties on IPreferenceHelper, with premium status delegated to an
 * injected Condition. No method suspends on anything; each one is a direct read or write. Several
 * getters read back what a paired setter stores, so those pairs share state: logRegistration and
 * getUserId use "reg_logger", updateStatus and getRegistrationStep use "logger_photograph_status",
 * and the mobile number, mobile country and STD code properties are each written by one method and
 * read by another. Nullable string values are turned into empty strings before being returned.
 */
package member.repository.local

import app.account.AccountRepository
import app.premium.check.Condition
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.kmm.members.data.member.repository.MembershipType

class MemberRepositoryImpl (private val appPreferenceHelper: IPreferenceHelper, private val bothPartyCase: Condition,private val preferenceUtil: PreferenceUtil) : AccountRepository {
    override suspend  fun openUrl(url: String) {
        preferenceUtil.setPreference("img_path",url)
    }

    override suspend fun getAccessToken(): String {
        return appPreferenceHelper.memberInfo.postedBy.orEmpty()
    }

    /**
     * Gives true only when the stored value is exactly "B", compared case-sensitively; a missing
     * value or any other value gives false.
     */
    override suspend fun isLoggedIn(): Boolean {
        return preferenceUtil.getPreference("both_party_p")=="B"
    }

    /**
     * Reads the same "reg_logger" entry that logRegistration writes, so a null, empty or
     * whitespace-only entry gives false.
     */
    override suspend fun isVerified(): Boolean {
        val txnId = getUserId()
        return if(txnId.isNullOrBlank()){
            false
        }else true
    }

    /**
     * The nullable argument is passed unchanged to setPreference.
     */
    override suspend fun logRegistration(regLogger: String?) {
        preferenceUtil.setPreference("reg_logger",regLogger)
    }

    override suspend fun getDeviceId(): String {
        return appPreferenceHelper.mobileNumber
    }

    override suspend fun getUserId(): String {
       return preferenceUtil.getPreference("reg_logger").orEmpty()
    }

    override suspend fun getEmail(): String {
       return appPreferenceHelper.memberInfo.gender.orEmpty()
    }

    override suspend fun getPhoneNumber(): String {
        return appPreferenceHelper.memberInfo.state.orEmpty()
    }

    /**
     * Calls the injected Condition on every request; the result is not cached here.
     */
    override suspend fun isPremium(): Boolean {
        return bothPartyCase.invoke()
    }

    /**
     * The comparison is case-sensitive, so a stored "y" or a null value gives false.
     */
    override suspend fun isProfileComplete(): Boolean {
        return "Y".equals(appPreferenceHelper.mobileVerified, ignoreCase = false)
    }

    override suspend fun updateStdCode(stdCode: String) {
        appPreferenceHelper.mobileSTDCode = stdCode
    }

    override suspend fun clearSession() {
        appPreferenceHelper.mobileVerified = "Y"
    }

    /**
     * toBoolean gives true only for "true" in any letter case; a missing entry or a value such as
     * "1" or "yes" gives FREE.
     */
    override suspend fun getMembershipType(): MembershipType {
        return if(preferenceUtil.getPreference("logger_premium").toBoolean()) MembershipType.PREMIUM else
            MembershipType.FREE
    }

    override suspend fun getCountryCode(): String {
        return appPreferenceHelper.memberInfo.nearestCity.orEmpty()
    }

    override suspend fun getLocale(): String  {
      return  appPreferenceHelper.memberInfo.country.orEmpty()

    }

    override suspend fun updateMobileNumber(mobileNumber: String) {
        appPreferenceHelper.mobileNumber = mobileNumber
    }

    override suspend fun updateMobileCountry(mobileCountry: String) {
        appPreferenceHelper.mobileCountry = mobileCountry
    }

    override suspend fun getProfileId(): String {
       return appPreferenceHelper.mobileCountry.orEmpty()
    }

    /**
     * Reads the key that updateStatus writes, returning an empty string until a status has been
     * stored.
     */
    override suspend fun getRegistrationStep(): String  {
        return preferenceUtil.getPreference("logger_photograph_status").orEmpty()
    }
    override suspend fun getReferralCode(): String  {
        return appPreferenceHelper.mobileSTDCode.orEmpty()
    }

    override suspend fun updateStatus(status: String) {
        preferenceUtil.setPreference("logger_photograph_status",status)
    }

    override suspend fun saveMobile(mobile: String) {
        appPreferenceHelper.loggerMobile = mobile
    }

    override suspend fun getPendingAction(): String {
       return appPreferenceHelper.memberLogin.orEmpty()
    }

}
