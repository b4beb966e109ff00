package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norsalio.NorsaLioRepository

/**
 * The "working with" preference as the income screen offers it: a check box that includes members
 * who are not working. The box is shown only while the working-with field itself is hidden from
 * the preference list; its state is whether "Not Working" is among the field's values.
 */
class PartnerPreferenceWorkingWithViewModel(
    private val norsaLioRepo: NorsaLioRepository
) : ViewModel() {

    private val workingWithSource = MutableLiveData<Pair<Boolean, Boolean>?>()

    /** (box checked, box shown); null until the stored option is read. */
    val workingWithData: LiveData<Pair<Boolean, Boolean>?> = workingWithSource

    private var workingWithOption: RensaToOptionUI? = null

    private fun RensaToOptionUI.includesNotWorking() =
        selectedValues.orEmpty().any { it.name.equals(NOT_WORKING, ignoreCase = true) }

    fun loadOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            val option = norsaLioRepo.getOptionByKey(WORKING_WITH_KEY)
            workingWithOption = option
            workingWithSource.postValue(option?.let { it.includesNotWorking() to !it.flags.isFieldVisible })
        }
    }

    /**
     * Adds or drops "Not Working" on the working-with option. Gives the option with the new
     * values (null when no option is stored) and whether its values changed.
     */
    suspend fun updateWorkingWith(includeNotWorking: Boolean): Pair<RensaToOptionUI?, Boolean> {
        val option = workingWithOption ?: norsaLioRepo.getOptionByKey(WORKING_WITH_KEY)
            ?: return null to false
        if (option.includesNotWorking() == includeNotWorking) return option to false
        val values = option.selectedValues.orEmpty().filterNot { it.name.equals(NOT_WORKING, ignoreCase = true) }
        val updated = option.copy(
            selectedValues = if (includeNotWorking) values + MPValue(name = NOT_WORKING, display_value = NOT_WORKING, keyValue = NOT_WORKING)
            else values
        )
        workingWithOption = updated
        workingWithSource.postValue(updated.includesNotWorking() to !updated.flags.isFieldVisible)
        return updated to true
    }

    private companion object {
        const val WORKING_WITH_KEY = "working_with"
        const val NOT_WORKING = "Not Working"
    }
}
