package member

/**
 * The member's own contact details as the number verification screen reads and writes them. The
 * country code is kept with its plus sign ("+91"), the contact number as "code-number".
 */
interface IMemberRepository {
    suspend fun getMobileNumber(): String?
    suspend fun getCountryCode(): String?
    suspend fun getCountryName(): String?

    /** The member's country of residence ("India"), not the number's country. */
    suspend fun getCountry(): String?
    suspend fun isPhoneVerified(): Boolean
    suspend fun setContactNumber(contactNumber: String)
    suspend fun setMobileNumber(mobileNumber: String)
    suspend fun setCountryName(countryName: String)
    suspend fun setCountryCode(countryCode: String)
    suspend fun markNumberVerified()
}
