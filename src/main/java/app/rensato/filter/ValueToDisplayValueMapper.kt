/*
 * Replaces each option's selected values with copies that carry display names. The names come from
 * the sub-values the repository returns, looked up one option at a time. A selected value matches
 * a sub-value when the sub-value's keyValue equals the value's name.
 */
package app.rensato.filter

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import repository.RensaToSelectionsRepo2

class ValueToDisplayValueMapper(private val rensaToSelectionsRepo: RensaToSelectionsRepo2) {
    /**
     * Updates selected values with display names from database.
     */
    suspend fun updateValue(rensaToList: List<RensaToOptionUI>) {
        // Any exception, whether from the repository or elsewhere, stops processing of the
        // remaining options and is only printed. Options updated before the exception keep their
        // new values.
        try {
            rensaToList.forEach { rensaToOption ->
                val valuesList: List<ContactFilterSubValueModel>? =
                    rensaToSelectionsRepo.getFilterSubValues(rensaToOption)

                // Nothing changes for an option that has no selections or no sub-values.
                if (!rensaToOption.selectedValues.isNullOrEmpty() && !valuesList.isNullOrEmpty()) {
                    val list = arrayListOf<MPValue>()

                    rensaToOption.selectedValues!!.forEach { contactValue ->
                        var updatedValue = contactValue

                        // Only the first sub-value with a matching keyValue is used, and values
                        // with no match are kept unchanged.
                        val filterSubValueModel =
                            valuesList.firstOrNull { it.keyValue == updatedValue.name }

                        if (filterSubValueModel != null) {
                            updatedValue = updatedValue.copy(
                                name = filterSubValueModel.keyValue,
                                display_value = filterSubValueModel.display_value
                            )
                        }

                        list.add(updatedValue)
                    }

                    // The list is replaced rather than edited, and the original order is kept.
                    rensaToOption.selectedValues = list
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
