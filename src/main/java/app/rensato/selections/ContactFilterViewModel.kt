/*
 * Base view model for a searchable list of contact-filter sub-values. It publishes each list
 * change as a sealed ContactFilterState through LiveData. Subclasses fill subValues and handle
 * selections, while filterSubValues narrows the cached list by display_value and posts the result.
 * Observers read state, which is the same object as mutableState.
 */
package app.rensato.selections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.Dispatchers

abstract class ContactFilterViewModel : ViewModel() {

    val dispatcher = Dispatchers.IO
    var filterTag = "CONTACTFILTER"

    protected val mutableState by lazy { MutableLiveData<ContactFilterState>() }
    /**
     * Exposes the same mutable instance, so code outside the class can also set values on it.
     */
    val  state : MutableLiveData<ContactFilterState> = mutableState

    /**
     * Full cached list; filtering never replaces it, only the list carried by the posted state.
     */
    protected var subValues : List<ContactFilterSubValueModel> = emptyList()
    private var filtering = false

    protected val filterKeys = listOf("diet","manglik")

    abstract fun loadSubValues()

    abstract fun getAllSubValues() : List<ContactFilterSubValueModel>

    abstract fun selectOption(rensaToOptionObj : RensaToOptionUI, isSelected : Boolean = true)

    abstract suspend fun fetchSelectedOption() : RensaToOptionUI?

    abstract fun updateSubValueSelection(position: Int, keyName: String, isSelected: Boolean)

    var selectedOption : RensaToOptionUI? = null

    fun isFiltering() = filtering

    // A null query reloads the full list; otherwise the list is filtered by display value.
    fun filterSubValues(query: CharSequence?) {

        // A null query with an empty cache skips this branch and then returns at the next check
        // without posting.
        if(subValues.isNotEmpty() and (query == null)){
            loadSubValues()
            filtering = false
            mutableState.postValue(ContactFilterState.LoadState(subValues))
            return
        }

        if (query == null) return

        // Nothing is filtered until some state has been set, and postValue updates value
        // asynchronously, so value may still hold an older state.
        mutableState.value?.let {viewState ->

            if (query.isBlank().and(subValues.isNotEmpty())) {
                filtering = false
                mutableState.postValue(ContactFilterState.FilterState(subValues))
            } else {

                filtering = true

                // Writes the matches into the current state object before posting a new one; for
                // example, "veg" matches both "Vegetarian" and "Non-Veg" because case is ignored.
                viewState.subValues = subValues.toList().filter {
                    val filteredValue = it.display_value
                    filteredValue.contains(query, true)
                }
                mutableState.postValue(ContactFilterState.FilterState(viewState.subValues))
            }
        }
    }

    sealed class ContactFilterState( var subValues: List<ContactFilterSubValueModel>) {

        data class FilterState(val filteredList: List<ContactFilterSubValueModel>)
            : ContactFilterState(filteredList)

        data class LoadState(val subValuesList: List<ContactFilterSubValueModel>)
            : ContactFilterState(subValuesList)

        data class ShowWarningState(val subValuesList: List<ContactFilterSubValueModel>, val listIndex: Int, val keyName : String, val isSelected : Boolean)
            : ContactFilterState(subValuesList)

        data class ShowNRIDialog(val subValuesList : List<ContactFilterSubValueModel>,val keyObj : RensaToOptionUI)
            : ContactFilterState(subValuesList)

        data class ShowEnglishRemovalConfirmation(val subValuesList : List<ContactFilterSubValueModel>,val keyObj : RensaToOptionUI
            ) : ContactFilterState(subValuesList)

        data class SaveSelections(val subValuesList: List<ContactFilterSubValueModel>,val keyObj : RensaToOptionUI)
            : ContactFilterState(subValuesList)
    }


}
