package rensato.mapper

import app.search.options.RensaToSelector
import app.search.options.PreferenceLookup
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.filter.FilterOptionProvider
import rensato.filter.IncomeFilterOptions
import rensato.filter.LookupFilterOptions
import rensato.filter.ParentChildFilterOptions

/**
 * Maps a [RensaToOptionUI] and provides filtered data based on a [PreferenceLookup].
 * @param lookupDao The preference lookup data access object.
 * @param rensaToScreensDao The match pool selector data access object.
 */
class RensaToOptionMapper @javax.inject.Inject constructor(
    private val lookupDao: PreferenceLookup,
    private val rensaToScreensDao: RensaToSelector
) {
    /**
     * Holds the provider last chosen by getSubValues and is replaced on every call.
     */
    private var currentFilter: FilterOptionProvider? = null


    /**
     * Returns a list of sub-values which is used to display the sub-list in the different filters.
     * @param rensaToOptionUIobj The selected filter object.
     */
    fun getSubValues(rensaToOptionUIobj: RensaToOptionUI, allItems: Boolean = false): List<ContactFilterSubValueModel> {
        // Determine the appropriate FilterOptionProvider based on the filter type
        val filter = when {
            // Special handling for income range
            rensaToOptionUIobj.key == "income_range" ->
                IncomeFilterOptions(rensaToOptionUIobj, lookupDao, rensaToScreensDao)

            // Handling filters with nested values
            rensaToOptionUIobj.flags.hasNestedValues ->
                ParentChildFilterOptions(rensaToOptionUIobj, lookupDao, rensaToScreensDao)

            // Default lookup-based filters
            else ->
                LookupFilterOptions(rensaToOptionUIobj, lookupDao, allItems)
        }
        // Retrieve and return the list of options from the selected filter
        currentFilter = filter
        // The first matching branch wins, so the income_range key beats hasNestedValues. allItems
        // reaches only the lookup-based provider.
        return filter.getOptions().orEmpty()
    }
    /**
     * Returns a list of income options used in the "From Income" selection.
     * @param rensaToOptionUIobj The selected filter object to get the income from.
     */
    fun getFromIncomeOptions(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        val income = rensaToOptionUIobj.income
        val incomeFromValue=income?.incomeMin
        // An option is checked when its display text equals incomeMin. A null currency is still
        // passed to the lookup, and a null result gives an empty list.
        return lookupDao.getFromIncome(income?.baseCurrency)?.map { value ->
            ContactFilterSubValueModel(
                keyValue = value.value.toString(),
                display_value = value.display_value ?: "",
                selected = value.display_value == incomeFromValue,
                contentType = "RADIOOPTION"
            )
        }.orEmpty()

    }
    /**
     * Returns a list of income options used in the "To Income" selection.
     * @param rensaToOptionUIobj The selected filter object to get the income from.
     */
    fun getToIncomeOptions(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        val income = rensaToOptionUIobj.income
        val incomeToValue=income?.incomeMax
        val incomeFromValue=income?.incomeMin

        val toIncomeList = lookupDao.getToIncome(income?.baseCurrency)?.map { value ->
            ContactFilterSubValueModel(
                keyValue = value.value.toString(),
                display_value = value.display_value ?: "",
                selected = value.display_value == incomeToValue,
                contentType = "RADIOOPTION"
            )
        }.orEmpty()

        val fromItemList = lookupDao.getFromIncome(income?.baseCurrency).orEmpty().map { value ->
            value.display_value
        }

        // This is the position of the chosen "from" option, or -1 when incomeMin is null or not
        // listed.
        val selectedFromIncomeIndex = fromItemList.indexOf(incomeFromValue)

        // Drops "to" options that come before the chosen "from" position, which assumes both lists
        // line up by index. E.g. "from" index 3 with 10 "to" items keeps items 3 to 9. Index 0, -1
        // or one past the end keeps the full list.
        return if (selectedFromIncomeIndex != 0 && selectedFromIncomeIndex != -1 && selectedFromIncomeIndex < toIncomeList.size) {
            toIncomeList.subList(selectedFromIncomeIndex, toIncomeList.size)
        } else {
            toIncomeList
        }
    }
    // If the from income value is greater than the to income value, set the from income value to the minimum value
    fun normalizeIncomeMin(rensaToOptionObj: RensaToOptionUI) {
        val income = rensaToOptionObj.income
        val minList = lookupDao.getFromIncome(income?.baseCurrency).orEmpty()
        val minSelectedValue=income?.incomeMin
        val maxSelectedValue=income?.incomeMax

        // minIndex is where incomeMax sits in the "from" list, and maxIndex is where incomeMin
        // sits.
        val minIndex = minList.map { it.display_value }.indexOf(maxSelectedValue)
        val maxIndex = minList.map { it.display_value }.indexOf(minSelectedValue)

        // Resets incomeMin when the selected max appears earlier than the selected min. If
        // incomeMin is not listed, maxIndex is -1 and nothing changes.
        if (minIndex != -1 && minIndex < maxIndex) {
            if (minList.isNotEmpty()) {
                // A null display_value becomes an empty string.
                income?.incomeMin = minList[0].display_value?:""
            }
        }
    }

    // If the from income value is at or past the to income value, set the to income value to the option at the from income's position
    fun normalizeIncomeMax(rensaToOptionObj: RensaToOptionUI) {
        val income = rensaToOptionObj.income
        val maxList = lookupDao.getToIncome(income?.baseCurrency).orEmpty()
        val minSelectedValue = income?.incomeMin
        val maxSelectedValue = income?.incomeMax

        val maxIndex = maxList.map { it.display_value }.indexOf(maxSelectedValue)

        val minIndex = lookupDao.getFromIncome(income?.baseCurrency)
            .orEmpty()
            .map { it.display_value }
            .indexOf(minSelectedValue)

        // When the "from" position is at or past the "to" position, incomeMax takes the "to"
        // option at the "from" position. An unlisted incomeMax gives -1, so any listed incomeMin
        // triggers this. E.g. min at 5 and max at 2 sets incomeMax to "to" index 5. The size check
        // keeps the index inside maxList.
        if (minIndex != -1 && minIndex >= maxIndex && minIndex < maxList.size) {
            income?.incomeMax = maxList[minIndex].display_value?:""
        }
    }
}
