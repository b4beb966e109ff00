package subvalues

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import javax.inject.Inject

/**
 * Shapes the sub-values of a match pool option for its selection list. The lookup gives every value unselected; a
 * value the option already holds (matched by its key, or by its name when the value has no key) is marked selected.
 */
class SubValuesDisplayMapper @Inject constructor() {

    fun getDisplaySubValues(
        selectedOption: RensaToOptionUI,
        subValues: List<ContactFilterSubValueModel>
    ): List<ContactFilterSubValueModel> {
        val chosenKeys = selectedOption.selectedValues.orEmpty().map { it.keyValue ?: it.name }.toSet()
        if (chosenKeys.isEmpty()) return subValues
        return subValues.map { subValue ->
            if (subValue.keyValue in chosenKeys) subValue.copy(selected = true) else subValue
        }
    }
}
