/*
 * Keeps country phone codes in local storage and downloads them at most once per configured data
 * version. fetch loads codes from the API, saves them through the DAO and records the version
 * under a preference key. The read methods map the stored rows to CountryPhoneCode as a list, a
 * Flow or a single lookup.
 */
package app.members.countryphone

import apiresult.ApiSuccess
import app.chat.convert.toSummaryModel
import chat.storage.ChatRepository
import app.countrycode.mapping.toCountryPhoneCode
import app.countrycode.data.CountryPhoneCodeRepository as CountryPhoneCodeApi
import app.phonecode.CountryPhoneCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import preferences.PreferenceStore

class CountryPhoneCodeRepository(
    private val localStorage: PreferenceStore,
    private val countryPhoneCodeDao: ChatRepository,
    private val countryPhoneCodeApi: CountryPhoneCodeApi,
    countryPhoneCodeLocalDataVersion: String
) : CountryPhoneCodeStore {

    /**
     * For version "3" the key is "country_phone_codes_v3". Only the key's presence is checked, so
     * a new configured version forces a fresh download.
     */
    private val localDataVersionKey = "country_phone_codes_v$countryPhoneCodeLocalDataVersion"

    override suspend fun fetch(): Boolean {
        if (localStorage.getString(localDataVersionKey) != null) {
            return true; }
        val result = countryPhoneCodeApi.loadCountryPhoneCodes()
        if (result is ApiSuccess) {
            val data = result.data  // CountryPhoneCodeMasterNetworkModel
            val entities = data.codes.map { it.toCountryPhoneCode() }
            countryPhoneCodeDao.save(entities)
            localStorage.putString(localDataVersionKey, data.version)
        }
        // On failure nothing is saved and the key stays unset, so the next call retries the
        // download.
        return result is ApiSuccess
    }

    override suspend fun getCountryPhoneCodesSync(): List<CountryPhoneCode> {
        return countryPhoneCodeDao.fetchAll().map { it.toSummaryModel() }
    }

    override suspend fun getCountryPhoneCodes(): Flow<List<CountryPhoneCode>> {
        return countryPhoneCodeDao.observeAll().map { room -> room.map { it.toSummaryModel() } }
    }

    override fun getCountryPhoneCode(code: Long): CountryPhoneCode? {
        return countryPhoneCodeDao.find(code)?.toSummaryModel()
    }
}
