/*
 * Builds radio-option rows for an income filter from the currency lookup table. It reads the
 * option saved under the UI object's label key: with no selection every currency row is listed,
 * otherwise only rows for the selected names. A row is pre-checked when its display text equals
 * the UI object's income currency. With no saved option the list is empty, never null.
 */
package rensato.filter

import app.label.toLabelKey
import app.search.options.RensaToSelector
import app.search.options.PreferenceLookup
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class IncomeFilterOptions(
    private val rensaToOptionUIobj: RensaToOptionUI,
    private val lookupDao: PreferenceLookup,
    private val rensaToScreensDao: RensaToSelector
) : FilterOptionProvider {

    override fun getOptions(): List<ContactFilterSubValueModel>? {
        val result = arrayListOf<ContactFilterSubValueModel>()

        val savedOption = rensaToScreensDao.getOption(rensaToOptionUIobj.dbKey.toLabelKey())
        val currency = rensaToOptionUIobj.income?.currency

        if (savedOption != null) {
            val selectedValues = savedOption.selectedValues
            if (selectedValues.isNullOrEmpty()) {
                //all value
                val data = lookupDao.getDataFromCurrencyTable()?.map {
                    // A null currency and a null display_value also compare equal, so that row is
                    // checked.
                    ContactFilterSubValueModel(
                        it.value.toString(),
                        it.display_value ?: "",
                        it.display_value == currency,
                        currency = it.currency,
                        contentType = "RADIOOPTION"
                    )
                }
                // A null lookup result just leaves the list empty.
                data?.let { result.addAll(it) }
            } else {
                //selected values
                val selectedValueList = arrayListOf<String>()
                // Only each selected value's name is passed to the lookup.
                selectedValues.forEach { selectedValueList.add(it.name) }
                val data = lookupDao.getForValues(selectedValueList)?.map {
                    ContactFilterSubValueModel(
                        it.value.toString(),
                        it.display_value ?: "",
                        it.display_value == currency,
                        currency = it.currency,
                        contentType = "RADIOOPTION"
                    )
                }
                data?.let { result.addAll(it) }
            }
        }

        return result
    }
}
