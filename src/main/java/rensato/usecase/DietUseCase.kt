/*
 * Maps diet selections on a RensaToOptionUI to and from stored sub value rows, and to a display
 * label. updateSaveMisc and updateDietSelections both set the selected flag on each
 * ContactFilterSubValueModel, then rebuild item.selectedValues from the flagged rows, so row order
 * sets the order of the rebuilt list. buildDisplayData only reads selectedValues. The
 * vegetarianKeys list links all three methods.
 */
package rensato.usecase

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.repository.RensaToSelectionsRepo
import rensato.util.appendIfNotBegin
import javax.inject.Inject

class DietUseCase @Inject constructor(private val repo: RensaToSelectionsRepo) : RensaToOptionStrategy {

    /**
     * These keys share one "Vegetarian" label, and any one of them counts as a vegetarian
     * selection in updateDietSelections and buildDisplayData.
     */
    private val vegetarianKeys = listOf("Jain", "Vegan", "Veg")

    override suspend fun updateSaveMisc(item: RensaToOptionUI) {
        val contactFilterSubValues = repo.fetchContactFilterSubValues(item)
        val selectedValueNames: List<String?> = item.selectedValues?.map { it.name } ?: emptyList()

        // Example: names [Eggetarian] leave Jain, Vegan, Veg and Eggetarian selected and Non-Veg
        // cleared. Names [Non-Veg] select every key outside vegetarianKeys except Eggetarian.
        val isVegSelected = selectedValueNames.contains("Veg")
        val isEggSelected = selectedValueNames.contains("Eggetarian")

        contactFilterSubValues.forEach { s ->
            s.selected = if (isVegSelected || isEggSelected) {
                vegetarianKeys.contains(s.keyValue)
            } else {
                !vegetarianKeys.contains(s.keyValue)
            }
        }

        // These two assignments run after the loop, so Non-Veg and Eggetarian follow the selection
        // itself whichever branch was taken.
        contactFilterSubValues.find { it.keyValue == "Non-Veg" }?.selected =
            selectedValueNames.contains("Non-Veg")
        contactFilterSubValues.find { it.keyValue == "Eggetarian" }?.selected =
            selectedValueNames.contains("Eggetarian")

        item.selectedValues = contactFilterSubValues
            .filter { it.selected }
            .map { subValue -> MPValue(subValue.keyValue, subValue.keyValue) }
    }

    override fun updateDietSelections(item: RensaToOptionUI, contactFilterSubValues: List<ContactFilterSubValueModel>) {
        val selectedValueNames: List<String?> = item.selectedValues?.map { it.name } ?: emptyList()
        val isVegSelected = selectedValueNames.intersect(vegetarianKeys).isNotEmpty()
        // With no vegetarian name, neither the item nor the rows change. Otherwise every row other
        // than Non-Veg and Eggetarian becomes selected.
        if (isVegSelected) {
            contactFilterSubValues.forEach { s ->
                when (s.keyValue) {
                    "Non-Veg" -> s.selected = selectedValueNames.contains("Non-Veg")
                    "Eggetarian" -> s.selected = selectedValueNames.contains("Eggetarian")
                    else -> s.selected = true
                }
            }
            item.selectedValues = contactFilterSubValues
                .filter { it.selected }
                .map { subValue -> MPValue(subValue.keyValue, subValue.keyValue) }
        }
    }

    override fun buildDisplayData(item: RensaToOptionUI): RensaToOptionListingData {
        val selectedValueNames: List<String?> = item.selectedValues?.map { it.name } ?: emptyList()
        // A null or empty selection shows "Open to all", while names outside the three groups give
        // an empty label.
        if (selectedValueNames.isEmpty()) {
            return RensaToOptionListingData(item, "Open to all")
        }
        val listArrayStringBuilder = StringBuilder()
        val isVegSelected = selectedValueNames.intersect(vegetarianKeys).isNotEmpty()
        // Example: [Vegan, Non-Veg] yields "Vegetarian", then appendIfNotBegin, then "Non
        // Vegetarian".
        if (isVegSelected) listArrayStringBuilder.append("Vegetarian")
        if (selectedValueNames.contains("Eggetarian")) {
            listArrayStringBuilder.appendIfNotBegin()
            listArrayStringBuilder.append("Eggetarian")
        }
        if (selectedValueNames.contains("Non-Veg")) {
            listArrayStringBuilder.appendIfNotBegin()
            listArrayStringBuilder.append("Non Vegetarian")
        }
        return RensaToOptionListingData(item, listArrayStringBuilder.toString())
    }
}
