/*
 * Walks every option of every category in place and sets selectedValues to null on
 * single-selection options that hold more than one value. A list of one value or fewer is never
 * touched.
 */
package rensato.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.isSingleSelectionTypeRedesign

class RensaToSelectionCleaner {

    fun clearMultiSelectValues(contactFiltersList: List<RensaToRedesignOptionsUIData>) {
        for (categoryData in contactFiltersList) {
            for (optionUI in categoryData.listRensaToOptionObj) {
                if (optionUI.rensaToOptionObj.isSingleSelectionTypeRedesign()) {
                    if (optionUI.rensaToOptionObj.key == "diet") {
                        val listValue = optionUI.rensaToOptionObj.selectedValues
                        val nonVeg = listValue?.find { it.name == "Non-Veg" }
                        // Diet is cleared only when it holds several values and one of them is
                        // Non-Veg: [Veg, Eggetarian] stays, while [Veg, Non-Veg] becomes null.
                        if (listValue != null && listValue.size > 1 && nonVeg != null) {
                            optionUI.rensaToOptionObj.selectedValues = null
                        }
                    } else {
                        val selectedValues = optionUI.rensaToOptionObj.selectedValues
                        if (selectedValues != null && selectedValues.size > 1) {
                            optionUI.rensaToOptionObj.selectedValues = null
                        }
                    }
                }
            }
        }
    }
}
