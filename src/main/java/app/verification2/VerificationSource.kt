/*
 * Contract for reading a verification summary plus horoscope and mobile checks.
 */
package app.verification2

interface VerificationSource {

    suspend fun getVerificationSummary(): ResponseDTO

    fun isHoroscopeNeeded(): Boolean

    fun isMobileVerified(): Boolean
}
