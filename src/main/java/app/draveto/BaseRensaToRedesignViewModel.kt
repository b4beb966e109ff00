/*
 * Loads contact filter option groups through the use case and publishes them as loading, success
 * or error Resource values on one MediatorLiveData. Construction posts loading and fetches on the
 * IO dispatcher. A successful non-empty fetch attaches the use case's filter LiveData, and each
 * emission of it is stored in optionsList and republished. Failures reach the mediator through
 * dataSourceLiveData. Until showAllItems runs, published lists end at the "More" group. Subclasses
 * handle selections and visibility and drive the screen through screenStateEvent.
 */
package app.draveto

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import livedata.MutableState
import usecase.ContactFilterUseCase

abstract class BaseRensaToRedesignViewModel(val repo: ContactFilterUseCase) : ViewModel() {

     /**
      * Public flag that onResetHandled clears.
      */
     var loadingMore: Boolean=false
    /**
     * Once set by showAllItems, nothing in this class clears it; publishOptions then posts whole
     * lists, and getSelectedOptions returns the published list.
     */
    private var showingAll: Boolean=false
    /**
     * Only error Resources are posted here; the mediator forwards each one unchanged.
     */
    private val dataSourceLiveData by lazy {
        MutableLiveData<Resource<List<RensaToRedesignOptionsUIData>>>()
    }
    val screenStateEvent by lazy {
        MutableState<ScreenState>()
    }


    abstract fun onVisibilityChanged(visibility: Boolean)

    /**
     * Created lazily, but the call from init touches it, so it exists as soon as the object is
     * built.
     */
    val optionsLiveData by lazy { createOptionsLiveData() }

    /**
     * Runs on Main because MediatorLiveData.addSource must be called on the main thread; the fetch
     * itself runs on IO.
     */
    private fun addDbSource() = viewModelScope.launch(Dispatchers.Main) {
        val dbSource = repo.getFiltersLiveData()
        optionsLiveData.addSource(dbSource) {
            optionsList=it
            publishOptions(it)
        }
    }

    /**
     * Full list from the last emission, never trimmed at "More"; empty until the first emission
     * arrives.
     */
    var optionsList :  List<RensaToRedesignOptionsUIData> = emptyList()
        private set

    private fun createOptionsLiveData(): MediatorLiveData<Resource<List<RensaToRedesignOptionsUIData>>> {
        val mediatorLiveData =
            MediatorLiveData<Resource<List<RensaToRedesignOptionsUIData>>>()
        mediatorLiveData.addSource(dataSourceLiveData) {
            mediatorLiveData.postValue(it)
        }
        return mediatorLiveData
    }

    protected var viewModelJob: Job = SupervisorJob()
    val dbScope=Dispatchers.IO
    private val defaultScope=Dispatchers.Default

    init {
        // Runs during construction, so the loading state is posted before any observer attaches.
        retrieveAndSaveContactFilters()
    }

    private fun retrieveAndSaveContactFilters() {
        optionsLiveData.postValue(Resource.loading())
        viewModelScope.launch(dbScope) {
            val result = repo.fetchContactFilters()
            // Null or empty data counts as failure even with SUCCESS status; for example, SUCCESS
            // with [] posts an error carrying result.message.
            val validResponse = if (result.data.isNullOrEmpty()) null else result.data

            when (result.status) {
                Status.SUCCESS -> if (validResponse != null) addDbSource() else dataSourceLiveData.postValue(
                    Resource.error(result.message, null))
                else -> dataSourceLiveData.postValue(Resource.error(result.message, null))
            }
        }
    }
    fun deleteAllMatchesData() {
        viewModelScope.launch(dbScope) {
            repo.deleteAllMatches()
        }
    }
    /**
     * Without show-all, prefers the full optionsList; it falls back to the published data, which
     * is null while loading or after an error.
     */
    fun getSelectedOptions():List<RensaToRedesignOptionsUIData>?{
        return if (showingAll) optionsLiveData.value?.data else if (optionsList.isNotEmpty()) optionsList else optionsLiveData.value?.data
    }

    /**
     * If nothing is published yet or no group is titled "More", only the flag changes. Otherwise
     * the full optionsList is republished and the first option in the "More" group is passed to
     * selectOption on IO.
     */
    fun showAllItems() {
        showingAll=true
        val list = optionsLiveData.value?.data
        list?.let {
            val more = list.firstOrNull{it.rensaToOptionTitle=="More"}
                more?.let {
                    more.morePrefVisible =false
                    publishOptions(optionsList)
                    viewModelScope.launch(dbScope) {
                        repo.selectOption(more.listRensaToOptionObj[0].rensaToOptionObj)
                    }
            }
        }
    }
    // Until all items are shown, the list is cut off after the "More" group.
    private fun publishOptions(it: List<RensaToRedesignOptionsUIData>) {
        if (showingAll){
            // The flag is cleared on every publish because each emission can deliver new group
            // objects.
            val morePrefs = it.firstOrNull{it.rensaToOptionTitle=="More"}
            morePrefs?.morePrefVisible=false
            optionsLiveData.postValue(Resource.success(it))
        }
        else {
            var subList = it
            if (subList.isNotEmpty()){
                // Example: titles [A, More, B, C] give index 1 and end 2 < 4, so [A, More] is
                // posted; with "More" last or missing, the whole list is posted.
                val index=subList.indexOfFirst { it.rensaToOptionTitle=="More" }
                val subListEndIndex=index+1
                if (index >= 0 && subListEndIndex<subList.size) {
                    subList = subList.subList(0, subListEndIndex)
                }
            }
            optionsLiveData.postValue(Resource.success(subList))
        }
    }
    abstract fun onOptionSelected(option: RensaToOptionUI)

      /**
       * Keeps the order: every option of the first group, then every option of the next.
       */
      fun flattenOptions(list: List<RensaToRedesignOptionsUIData>):List<RensaToOptionUI> {
        val arrayListOf = arrayListOf<RensaToOptionUI>()
        list.forEach { groupUi ->
            groupUi.listRensaToOptionObj.forEach { item ->
                arrayListOf.add(item.rensaToOptionObj)
            }
        }
        return arrayListOf
    }


     fun applySelections(newSelections: List<String>,keyName:String) {
        val optionsList = optionsLiveData.value?.data
        // Each published group yields its first option whose key equals keyName, or null, and null
        // entries are skipped.
        val groupsForKey = optionsList?.map { it.listRensaToOptionObj.firstOrNull { it.rensaToOptionObj.key==keyName } }
        groupsForKey?.map { item->
            val existingSelection = item?.rensaToOptionObj?.selectedValues?.toMutableList() ?: arrayListOf<MPValue>()
            item?.rensaToOptionObj?.let { matchObj->
            newSelections.map {
                 existingSelection.add(MPValue(name=it, keyValue = it))
             }
            matchObj.selectedValues=existingSelection
            }
        }
    }


    abstract fun onSelectionsUpdated(
        oldOption: RensaToOptionUI,
        option: RensaToOptionUI,
        key: String,
        cached: Boolean
    )
    /**
     * cached defaults to false.
     */
    abstract fun updateSelectionsFromSecondScreen(
        option: RensaToOptionUI,
        key: String,
        cached: Boolean = false
    )

    /**
     * postValue lets this be called from any thread; observers receive the value on the main
     * thread.
     */
    fun postScreenState(screenState: ScreenState) = screenStateEvent.postValue(screenState)

    /**
     * Called once the screen has acted on Reset (the preferences were saved): the confirmation
     * given for that save is used up.
     */
    fun onResetHandled() {
        loadingMore = false
    }



    /**
     * Events for the screen to act on; the data classes carry the option the next view should open
     * with.
     */
    sealed class ScreenState{
        data class RensaToChooseSelections2(val rensaToOptionObj: RensaToOptionUI) : ScreenState()

        data class RensaToChooseSelections(val rensaToOptionObj: RensaToOptionUI) : ScreenState()

        object Reset : ScreenState()

        object Idle : ScreenState()

        object Dismissed : ScreenState()

        object Closed : ScreenState()

        data class RangeSelection(val rensaToOptionObj: RensaToOptionUI) : ScreenState()

        data class PPAChooseSuggestions(val rensaToOptionObj: RensaToOptionUI, val title:String) : ScreenState()

        data class IncomeSelection(val rensaToOptionObj: RensaToOptionUI) : ScreenState()

        data class PPACurrencySelection(val rensaToOptionObj: RensaToOptionUI, val title:String, val currencySelectionType : String) : ScreenState()

        /**
         * Carries the update response data the warning dialog shows.
         */
        data class ShowCFUpdateWarningDialog(val updateResponse: ContactFilterUpdateResponse.Data) : ScreenState()
    }

}
