/*
 * Declares suspend lookups, keyed by PpUIObjectKey, for the values, options and display labels of
 * partner preference fields, along with writes for IxbeNor, privacy options and horoscope data and
 * lookups for income ranges and a country's currency.
 */
package partner.preference.display

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import lookup.network.ppmodel.HoroscopeData
import lookup.network.ppmodel.IxbeNor
import lookup.network.ppmodel.PrivacyOptions
import lookup.network.ppmodel.ValueDisplayWrapper

interface IxbeNorRepository {
    suspend fun getValuesForKey(ppUIObjectKey: PpUIObjectKey): List<ValueDisplayValueParentWrapper>
    suspend fun getOptionsForKey(ppUIObjectKey: PpUIObjectKey): List<ValueDisplayWrapper>
    suspend fun saveIxbeNor(ixbeNor: IxbeNor)
    suspend fun savePrivacyOptions(privacyOptions: PrivacyOptions)
    /**
     * Both bounds default to null and the result is a pair of strings.
     */
    suspend fun getIncomeRangeForKey(
        baseCurrencyName: String,
        fromValue: String? = null,
        toValue: String? = null
    ): Pair<String, String>

    suspend fun saveHoroscopeData(horoscopeData: HoroscopeData)
    suspend fun getOptionsForParent(
        ppUIObjectKey: PpUIObjectKey,
        parentValue: String
    ): List<ValueDisplayWrapper>

    /**
     * Parent and grandparent values default to null, so callers may give only the value.
     */
    suspend fun getDisplayValueForKey(
        ppUIObjectKey: PpUIObjectKey,
        value: String,
        parentValue: String? = null,
        grandParentValue: String? = null
    ): String

    suspend fun getCurrencyForCountry(country: String): String?
}
