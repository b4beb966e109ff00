/*
 * Declares the suspend operations for the signed-in account: login and verification checks,
 * reading identifiers, contact and locale data, updating mobile, STD code and status, and clearing
 * the session. Every member is abstract, so an implementation decides where these values come from
 * and how they are stored.
 */
package app.account

import com.zalvara.kmm.members.data.member.repository.MembershipType

interface AccountRepository {

  suspend fun openUrl(url: String)

  suspend fun getAccessToken(): String

  suspend fun isLoggedIn(): Boolean

  suspend fun isVerified():Boolean

  /**
   * The registration logger argument is nullable, so implementations must accept a null value.
   */
  suspend fun logRegistration(regLogger: String?)

  suspend fun getDeviceId():String

  suspend fun getUserId(): String

  suspend fun getEmail(): String

  suspend fun getPhoneNumber(): String

  suspend fun isPremium(): Boolean

  suspend fun isProfileComplete():Boolean

  suspend fun updateStdCode(stdCode:String)

  suspend fun clearSession()

  suspend fun getMembershipType(): MembershipType

  suspend fun getCountryCode(): String

  suspend fun getLocale(): String

  suspend fun updateMobileNumber(mobileNumber:String)

  suspend fun updateMobileCountry(mobileCountry:String)

  suspend fun getProfileId():String

  suspend fun getRegistrationStep():String

  suspend fun getReferralCode():String

  suspend fun updateStatus(status:String)

  suspend fun saveMobile(mobile:String)

  suspend fun getPendingAction():String


}
