/*
 * Declares how country phone codes are fetched once and then read as a list, a Flow or one entry
 * by code.
 */
package app.members.countryphone

import app.phonecode.CountryPhoneCode
import kotlinx.coroutines.flow.Flow

interface CountryPhoneCodeStore {
    suspend fun fetch(): Boolean
    suspend fun getCountryPhoneCodesSync(): List<CountryPhoneCode>
    suspend fun getCountryPhoneCodes(): Flow<List<CountryPhoneCode>>
    fun getCountryPhoneCode(code: Long): CountryPhoneCode?

}
