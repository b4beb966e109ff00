/*
 * Reads and sets the "Non Working" state of a working-with option. The setter edits a copy of the
 * given option, either emptying its selection or filling it from the repository's sub values minus
 * "Non Working". It then reports whether the selection text changed.
 */
package rensato.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.repository.RensaToSelectionsRepo

/**
 * Working-with option logic: the "not working" check and the
 * "non-working" selection toggle.
 */
class WorkingWithUseCase(private val repo: RensaToSelectionsRepo) {

    companion object

    fun isNotWorkingOrUnset(workingWithRensaToObj: RensaToOptionUI): Boolean {
        return workingWithRensaToObj.selectedValues.isNullOrEmpty() ||
                workingWithRensaToObj.selectedValues?.find { selected -> selected.name == "Non Working" } != null
    }

    suspend fun setNotWorkingSelectedValueAndRetrieveRensatoObject(
        workingWithObj: RensaToOptionUI?,
        notWorking: Boolean
    ): Pair<RensaToOptionUI?, Boolean> {
        val copyRensatoObj = workingWithObj?.copy()
        if (notWorking) {
            copyRensatoObj?.let { rensatoParentModel ->
                rensatoParentModel.selectedValues = arrayListOf()
            }
        } else {
            copyRensatoObj?.apply {
                val subListCopy = repo.fetchContactFilterSubValues(this).filter { it.keyValue != "Non Working" }
                this.selectedValues = subListCopy.map { subValue ->
                    MPValue(subValue.keyValue, subValue.display_value, null, subValue.keyValue)
                }
            }
        }
        // The lists are compared by their toString text. A null input gives (null, false), and a
        // null selection switched to not working compares "null" with "[]" and reports true.
        val isNotWorkingUpdated = workingWithObj?.selectedValues.toString() != copyRensatoObj?.selectedValues.toString()
        return Pair(copyRensatoObj, isNotWorkingUpdated)
    }
}
