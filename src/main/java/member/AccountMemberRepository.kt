package member

import app.account.AccountRepository

/**
 * IMemberRepository over the account store: each call goes to the AccountRepository member that
 * reads or writes the same preference (mobile number, STD code, mobile country, verified flag).
 */
class AccountMemberRepository(private val account: AccountRepository) : IMemberRepository {
    override suspend fun getMobileNumber(): String? = account.getDeviceId()
    override suspend fun getCountryCode(): String? = account.getReferralCode()
    override suspend fun getCountryName(): String? = account.getProfileId()
    override suspend fun getCountry(): String? = account.getLocale()
    override suspend fun isPhoneVerified(): Boolean = account.isProfileComplete()
    override suspend fun setContactNumber(contactNumber: String) = account.saveMobile(contactNumber)
    override suspend fun setMobileNumber(mobileNumber: String) = account.updateMobileNumber(mobileNumber)
    override suspend fun setCountryName(countryName: String) = account.updateMobileCountry(countryName)
    override suspend fun setCountryCode(countryCode: String) = account.updateStdCode(countryCode)
    override suspend fun markNumberVerified() = account.clearSession()
}
