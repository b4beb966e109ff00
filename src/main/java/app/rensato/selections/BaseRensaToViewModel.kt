/*
 * Loads contact filter options and exposes them to a selection screen as LiveData. On construction
 * it posts a loading state and fetches contact filters on the IO dispatcher. If the fetch succeeds
 * with a non-empty list, it attaches the repository's observed option stream to matchesLiveData on
 * the main thread. If not, an error goes to resultSource, which matchesLiveData forwards. Each
 * stream emission is cached and, until showAllItems is called, trimmed after the "MORE" entry.
 * Subclasses supply selection, dismissal and loading behaviour, and one-off UI events travel
 * through screenEvents.
 */
package app.rensato.selections

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.MutableState
import contactfilter.ContactFilterUseCase

abstract class BaseRensaToViewModel(val repo: ContactFilterUseCase) : ViewModel() {

    private val resultSource: MutableLiveData<Resource<List<RensaToOptionUI>>> by lazy {
        MutableLiveData<Resource<List<RensaToOptionUI>>>()
    }

    val screenEvents: MutableState<ScreenState> by lazy {
        MutableState<ScreenState>()
    }

    /**
     * Created lazily, but first touched in init through retrieveAndSaveContactFilters, so it
     * exists as soon as the view model is constructed.
     */
    val matchesLiveData: MediatorLiveData<Resource<List<RensaToOptionUI>>> by lazy {
        buildMatchesLiveData()
    }

    /**
     * Holds the full, untrimmed list from the latest database emission, even when the posted value
     * has been cut at "MORE".
     */
    var cachedOptions: List<RensaToOptionUI> = emptyList()

    protected var loadJob: Job = Job()
    private var showAll = false
    private var filtersApplied = false

    val ioScope = Dispatchers.IO
    protected val mainScope = Dispatchers.Main
    protected val dispatcher = ioScope

    /**
     * Runs after the plain property initializers above, so showAll and filtersApplied already hold
     * false when the fetch starts.
     */
    init {
        retrieveAndSaveContactFilters()
    }

    private fun addDbSource() {
        // addSource must run on the main thread
        viewModelScope.launch(mainScope) {
            matchesLiveData.addSource(repo.observeRensaToOptions()) {
                cachedOptions = it
                postSelectedOptions(it)
            }
        }
    }

    private fun buildMatchesLiveData(): MediatorLiveData<Resource<List<RensaToOptionUI>>> {
        val result = MediatorLiveData<Resource<List<RensaToOptionUI>>>()
        result.addSource(resultSource) {
            result.postValue(it)
        }
        return result
    }

    private fun retrieveAndSaveContactFilters() {
        matchesLiveData.postValue(Resource.loading())
        viewModelScope.launch(ioScope) {
            val r = repo.fetchContactFilters()
            // This is null when data is null, so the `== true` check below treats a null list and
            // an empty list alike: both lead to an error.
            val dataValid = r.data?.isNotEmpty()
            when (r.status) {
                Status.SUCCESS -> {
                    if (dataValid == true) {
                        addDbSource()
                    } else
                        resultSource.postValue(Resource.error(r.message, null))
                }
                else -> resultSource.postValue(Resource.error(r.message, null))
            }
        }
    }

    // Until all items are requested, only the options up to and including "MORE" are shown
    private fun postSelectedOptions(list: List<RensaToOptionUI>) {
        if (showAll)
            matchesLiveData.postValue(Resource.success(list))
        else {
            var moreIndex = -1
            var showList = list
            if (showList.isNotEmpty()) {
                // For example, with keys [A, MORE, B, C], moreIndex is 1 and 2 < 4, so subList(0,
                // 2) posts [A, MORE]. If "MORE" is absent or last, the list is posted unchanged.
                moreIndex = showList.indexOfFirst { it.key == "MORE" }
                if (moreIndex >= 0 && (moreIndex + 1) < showList.size)
                    showList = showList.subList(0, moreIndex + 1)
            }
            matchesLiveData.postValue(Resource.success(showList))
        }
    }

    fun deleteAllMatchesData() {
        viewModelScope.launch(ioScope) {
            repo.deleteAllMatches()
        }
    }

    /**
     * When not showing everything, this prefers the cached full list over the trimmed posted
     * value, so request parameters include options hidden behind "MORE". It falls back to the
     * posted value only while nothing has been cached.
     */
    fun getAllOptionsForRequestParam() =
            if (showAll)
                matchesLiveData.value?.data
            else {
                if (cachedOptions.isNotEmpty())
                    cachedOptions
                else
                    matchesLiveData.value?.data
            }

    val currentOptions get() = getAllOptionsForRequestParam()

    fun isFiltersApplied() = filtersApplied

    fun setFiltersApplied(f: Boolean) {
        filtersApplied = f
    }

    abstract fun onOptionSelected(option: RensaToOptionUI)

    abstract fun onOptionDismissed(option: RensaToOptionUI)

    abstract fun loadMatches()

    fun showAllItems() {
        showAll = true
        // Searches the currently posted list. If "MORE" is found, it is hidden and saved through
        // updateOption. Any later stream emission is posted untrimmed, because showAll is now
        // true.
        val moreObj = matchesLiveData.value?.data?.find { it.key == "MORE" }
        moreObj?.let {
            it.flags.isFieldVisible = false
            viewModelScope.launch(ioScope) {
                repo.updateOption(it)
            }
        }
    }

    /**
     * Mutates the matching option object in place and posts nothing. Each new string becomes an
     * MPValue using the same text for both fields, appended without removing duplicates. For
     * example, existing [x] plus [y, x] gives [x, y, x].
     */
    fun updateSelectedValues(newSelections: List<String>, keyName: String) {
        val list = matchesLiveData.value?.data
        val obj = list?.find { it.key == keyName }
        obj?.let { ob ->
            var selected = ob.selectedValues?.toMutableList() ?: mutableListOf()
            newSelections.map {
                selected.add(MPValue(it, keyValue = it))
            }
            ob.selectedValues = selected
        }
    }

    fun emitScreenState(screenState: ScreenState) {
        // Uses postValue, so callers may emit from any thread.
        screenEvents.postValue(screenState)
    }

    companion object {}

    /**
     * One-off events for the screen. The data classes carry the option or the update response that
     * the UI needs to show a dialog or selector.
     */
    sealed class ScreenState {
        object Hidden : ScreenState()
        object Refresh : ScreenState()
        object Nothing : ScreenState()
        object Dismiss : ScreenState()
        object Empty : ScreenState()

        data class ShowCFUpdateResponse(val updateResponse: ContactFilterUpdateResponse.Data) : ScreenState()
        data class ShowCFUpdateWarningDialog(val updateResponse: ContactFilterUpdateResponse.Data) : ScreenState()
        data class PPACurrencySelection(val rensaToOptionObj: RensaToOptionUI, val title: String, val currencySelectionType: String) : ScreenState()
        data class PPAChooseSuggestions(val rensaToOptionObj: RensaToOptionUI, val title: String) : ScreenState()
        data class RensaToChooseSelections(val rensaToOptionObj: RensaToOptionUI) : ScreenState()
    }
}
