package app.partner.diet

import app.location.cache.LocationRepository
import app.norsalio.rangeselection.IncomeSelectionItemTypeData
import app.ixbenor.values.CityLookup
import app.ixbenor.values.StateLookup
import app.persistence.CommentStore
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import partner.preference.text.stripValue

/**
 * Implementation of IncomeSelectionUseCase using DAO interfaces.
 * 
 * Builds the currency and income range selection lists from the currency, country
 * and income range DAOs.
 */
class IxbeNorIncomeSelectionUseCase(
    iPpCurrencyDao: CommentStore,
    iPpCountryDao: LocationRepository,
    iPpIncomeRangeFromNestedDao: StateLookup,
    iPpIncomeRangeToNestedDao: CityLookup
) : IncomeSelectionUseCase {
    
    private val currencyDao: CommentStore = iPpCurrencyDao
    private val countryDao: LocationRepository = iPpCountryDao
    private val incomeRangeFromDao: StateLookup = iPpIncomeRangeFromNestedDao
    private val incomeRangeToDao: CityLookup = iPpIncomeRangeToNestedDao
    
    override suspend fun getIncomeFromForCurrency(
        ppUiObject: PpUiObject,
        currencyListItems: List<IncomeSelectionItemTypeData>
    ): List<IncomeSelectionItemTypeData> {
        return buildList {
            // Any other key yields an empty list, and the fallback below leaves it empty.
            if (ppUiObject.key != PpUIObjectKey.INCOME) {
                return@buildList
            }

            // The stored from value is compared with stripped item values, so it must be stored
            // stripped.
            val first_selection = ppUiObject.selections?.getOrNull(0)

            // Get selected currency to find income ranges for that currency
            val selectedCurrency = currencyListItems.firstOrNull { it.selected } ?: return@buildList
            
            // Query income range from items for the selected currency
            val rangeItems = incomeRangeFromDao.listByParent(selectedCurrency.value)
            addAll(
                rangeItems.mapIndexed { index, item ->
                    val cleanValue = stripValue(item.value)
                    // A stored value picks only its exact match, and the first item is picked only
                    // when nothing is stored.
                    val isSelected = if (first_selection != null) {
                        cleanValue == first_selection
                    } else {
                        index == 0
                    }

                    IncomeSelectionItemTypeData(
                        value = cleanValue,
                        displayValue = item.displayValue,
                        selected = isSelected
                    )
                }
            )
        }.let { result ->
            // If nothing is selected, select first item
            if (result.none { it.selected }) {
                // If the stored value matches no range, item 0 is selected, so at most one item is
                // selected.
                result.mapIndexed { index, item ->
                    if (index == 0) item.copy(selected = true) else item
                }
            } else {
             result

            }
        }
   }
    
    override suspend fun getCurrencySelectionList(
        ppUiObject: PpUiObject,
        dependantCountryPpUiObject: PpUiObject
    ): List<IncomeSelectionItemTypeData> {
        return buildList {
            // The type check also guards the cast below.
            if (ppUiObject.key != PpUIObjectKey.INCOME || ppUiObject.type !is UIType.INCOME) {
                return@buildList
            }

            val baseCurrencyName = (ppUiObject.type as UIType.INCOME).baseCurrencyName

            // Filter currency list based on selected countries
            val selectedCountries = dependantCountryPpUiObject.selections
            // A null or empty country list falls through to showing every currency.
            if (!selectedCountries.isNullOrEmpty()) {
                // Get countries from CountryDao and fetch their currencies from CurrencyDao
                // Get currency codes from selected countries from local country data store
                val currencyCodes = selectedCountries.mapNotNull { countryValue ->
                    countryDao.getById(countryValue)?.currency
                }

                // Filter currencies from CurrencyDao based on these codes
                val filteredCurrencies = currencyDao.fetchAll()
                    .filter { currency ->
                        currencyCodes.contains(stripValue(currency.value))
                    }

                // Countries that are not found or have no currency are dropped. A currency shared
                // by several countries appears only once because the filter runs over the currency
                // list.
                addAll(
                    filteredCurrencies.map { currency ->
                        val cleanValue = stripValue(currency.value)
                        IncomeSelectionItemTypeData(
                            value = cleanValue,
                            displayValue = currency.displayValue,
                            selected = cleanValue == baseCurrencyName
                        )
                    }
                )
                // Leaves only the builder, so the first-item fallback still applies to this
                // filtered list.
                return@buildList
            }

            // If no countries selected, show all currencies from CurrencyDao without a fallback selection
            return currencyDao.fetchAll().map { currency ->
                val cleanValue = stripValue(currency.value)
                // The return above leaves the whole function and bypasses the let block.
                IncomeSelectionItemTypeData(
                    value = cleanValue,
                    displayValue = currency.displayValue,
                    selected = cleanValue == baseCurrencyName
                )
            }
        }.let { result ->
            // If nothing is selected, select first item
            if (result.none { it.selected }) {
                result.mapIndexed { index, item ->
                    if (index == 0) item.copy(selected = true) else item
                }
            } else {
                result
            }
        }

    }
    
    override suspend fun getIncomeToForCurrency(
        ppUiObject: PpUiObject,
        incomeFromListItems: List<IncomeSelectionItemTypeData>,
        currencyListItems: List<IncomeSelectionItemTypeData>
    ): List<IncomeSelectionItemTypeData> {
        return buildList {
            if (ppUiObject.key != PpUIObjectKey.INCOME) {
                // Unlike return@buildList, this return leaves the function and skips the trimming
                // below.
                return emptyList()
            }

            // The last stored selection is treated as the to value.
            val last_selection = ppUiObject.selections?.lastOrNull()

            // Get selected currency to find income ranges for that currency
            val selectedCurrency = currencyListItems.firstOrNull { it.selected } ?: return emptyList()
            
            // Query income range to items for the selected currency
            val rangeItems = incomeRangeToDao.listByParent(selectedCurrency.value)
            addAll(
                rangeItems.mapIndexed { index, item ->
                    val cleanValue = stripValue(item.value)
                    // Select the item matching the last selection, else the last item
                    val isSelected = if (last_selection != null) {
                        cleanValue == last_selection
                    } else {
                        // With no stored value, the highest range is the default.
                        index == rangeItems.size - 1
                    }

                    IncomeSelectionItemTypeData(
                        value = cleanValue,
                        displayValue = item.displayValue,
                        selected = isSelected
                    )
                }
            )
        }.let { result ->
            // If nothing is selected, select last item
            val defaultSelectionPosition = result.size -1
            (if (result.none { it.selected }) {
                // If the stored to value is missing, the last item is selected.
                result.mapIndexed { index, item ->
                    if (index == defaultSelectionPosition) item.copy(selected = true) else item
                }
            } else {
                result
            }).run {
                // Keep only the items from the selected "from" position onwards
                val selectedFromValue = incomeFromListItems.indexOfFirst { it.selected }
                // The from list's selected index cuts the to list. For example, from index 2 of 10
                // keeps items 2 to 9.
                if(selectedFromValue >= 0 && selectedFromValue < size) {
                    subList(selectedFromValue, size).run {
                        // If the selected to item was cut away, the new first item is selected.
                        // For example, with from 3 and to 1, the item at index 3 is selected.
                        if (none { it.selected }) {
                            mapIndexed { index, item ->
                                if (index == 0) item.copy(selected = true) else item
                            }
                        } else{
                            this
                        }
                    }
                }else{
                    // If the from index is negative or not below the size, the list is left uncut.
                    this
                }
            }
        }
    }
}
