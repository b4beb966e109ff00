/*
 * Turns a paged stream of profile id strings into list states on results and screen messages on
 * uiState, and passes profile menu option clicks to the options use case. The lazy results
 * mediator listens to two sources. The contact observer rebuilds each page's payload and appends
 * ids to a list kept across pages. The error observer only turns failed option calls into error
 * messages. Scroll positions feed the pagination checker, which decides when to ask the source for
 * the next page, and reloadPhoneBook clears the kept ids and starts the source again.
 */
package app.inject.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.matches.list.LoaderItem
import app.profile.actions.PaginationState
import app.profile.tracking.TrackingCallback
import app.tracking8.EventContext
import displayable.DisplayableItem
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status

/**
 * The options use case is switched to phone book mode in init, before any click can reach it.
 */
class PhoneBookViewModel @Inject constructor(private val phoneBookUseCase: ProfileListSource, private val profileOptionsUseCase: IProfileOption.UseCase, private val checker: PaginationState) : ViewModel(), TrackingCallback {
    private val optionDataHolders: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> = MutableLiveData();
    /**
     * Both sources are attached once, on the first read of results, so the contacts LiveData and
     * the option-click chain start only when a screen reads results.
     */
    private val resultsMediator: MediatorLiveData<PhonebookStateBase> by lazy(LazyThreadSafetyMode.NONE) {
        val mediatorLiveData = MediatorLiveData<PhonebookStateBase>()
        val observer = ProfileListObserver(mediatorLiveData)
        val errorObserver = StatusErrorObserver()
        // getContacts is called only here, so later refresh and init calls on the source must push
        // into this same LiveData for new pages to reach the observer.
        mediatorLiveData.addSource(phoneBookUseCase.getContacts()) { observer(it) }
        mediatorLiveData.addSource(optionResults) { errorObserver(it) }
        mediatorLiveData
    }
    private val messages: MutableLiveData<PhonebookSealedBase> = MutableLiveData()
    /**
     * Grows with each successful page and is emptied only by reloadPhoneBook, so the same ids are
     * added again if the source resends a page.
     */
    private val profileIds: MutableList<ProfileId> = ArrayList();
    lateinit var prinoVan: EventContext
    private lateinit var profileId: String
    /**
     * switchMap drops the previous option call's LiveData when a new holder is posted, so only the
     * latest click's result reaches StatusErrorObserver.
     */
    private val optionResults: LiveData<Resource<String>> by lazy {
        optionDataHolders.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
    }

    val results: LiveData<PhonebookStateBase>
        get() = resultsMediator

    val uiState: LiveData<PhonebookSealedBase>
        get() = messages

    init {
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.PhoneBook)
    }

    /**
     * Hands out a copy, so callers cannot change the kept list.
     */
    val profileIdList: List<ProfileId>
        get() = profileIds.toList()

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    /**
     * The position is passed to the checker as the visible item count, and the checker is marked
     * loading before refresh is requested.
     */
    fun onItemSelected(position: Int) {
        checker.setVisibleItemCount(position)
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            phoneBookUseCase.refresh()
        }
    }

    override fun openUrl(actionType: String) {
        // setProfileId and updatePrinoVan must be called before either trackEvent, or the
        // lateinit reads throw.
        optionDataHolders.postValue(IProfileOption.UseCase.ProfileOptionDataHolder(profileId, actionType, null, prinoVan))
    }

    override fun  trackEvent(actionType: String, details: Map<String, String>?, enableNi: Boolean, viewText: String) {
        optionDataHolders.postValue(IProfileOption.UseCase.ProfileOptionDataHolder(profileId, actionType, details, prinoVan))
    }

    fun updatePrinoVan(prinoVan: EventContext){
        this.prinoVan = prinoVan
    }

    fun reloadPhoneBook(){
        profileIds.clear()
        phoneBookUseCase.init(ProfileTypeConstants.inbox_phone_book)
    }

    private inner class ProfileListObserver(private val mediator: MediatorLiveData<PhonebookStateBase>) : (Resource<PaginatedList<String>>?) -> Unit {
        /**
         * A null resource produces no state and no message.
         */
        override fun invoke(resource: Resource<PaginatedList<String>>?) {
            if (resource == null) {
                return
            }
            val data = resource.data
            // Missing data or a missing id list is treated as empty, so the status handling below
            // still runs.
            var profileIds: List<String>? = if (data != null) data.data else null;
            if (profileIds == null) {
                profileIds = emptyList()
            }
            val collection = ArrayList<ProfileId>()
            val iterator = profileIds.iterator()
            while (iterator.hasNext()) {
                collection.add(ProfileId(iterator.next()))
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    // The first value is shown before " of " and the second after it, so a quota
                    // of (3, 50) gives "3 of 50".
                    val phonebookQuotaInfo: Pair<Int, Int> = phoneBookUseCase.getContactQuota()
                    this@PhoneBookViewModel.profileIds.addAll(collection)
                    checker.onResourceUpdated(resource)
                    profileIdList.toString()
                    val responseData = resource.data
                    // With zero items available only EmptyState is posted, labelled "0 of" plus
                    // the quota's second value, and results keeps its last value.
                    if (responseData != null && responseData.totalItemsAvailable == 0) {
                        val info = Pair("0 of " + phonebookQuotaInfo.second, "of")
                        messages.postValue(EmptyState(info))
                    } else {
                        messages.postValue(InitialState)
                        // A full page of ten items means more may be available
                        val showLoadMore: Boolean = resource.data?.totalItemsLoaded == 10
                        // Every payload starts with NoOpObserver, ahead of the page's ids.
                        val payload: MutableList<DisplayableItem> = mutableListOf(NoOpObserver)
                        payload.addAll(collection)
                        val info = Pair(phonebookQuotaInfo.first.toString() + " of " + phonebookQuotaInfo.second, "of")
                        val results = PhonebookListLoaded(showLoadMore, payload, info)
                        mediator.postValue(results)
                    }
                }
                Status.LOADING -> {
                    val payload: MutableList<DisplayableItem> = mutableListOf(NoOpObserver)
                    payload.addAll(collection)
                    // A page that already has ids gets a trailing LoaderItem; an empty one posts
                    // LoadingState instead and the list holds only the head item.
                    if (collection.isNotEmpty()) {
                        payload.add(LoaderItem)
                    } else {
                        messages.postValue(LoadingState())
                    }
                    mediator.postValue(PhonebookListLoaded(false, payload, null))
                }
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    val errorModel = resource.errorModel
                    // An ErrorState is posted only when there is an error model and the resource
                    // message is not blank; its text falls back to "Something went wrong". Any
                    // other failure clears the loading state.
                    if (errorModel != null && !resource.message.isNullOrBlank()) {
                        messages.postValue(ErrorState(errorModel.header, errorModel.message ?: "Something went wrong"))
                    } else {
                        messages.postValue(LoadingState(false))
                    }
                }
                else -> {}
            }
        }
    }

    private inner class StatusErrorObserver : (Resource<String>?) -> Unit {
        /**
         * Success and loading results of option calls are ignored, and a failure shows a message
         * only when the error model carries a non-blank message.
         */
        override fun invoke(resource: Resource<String>?) {
            val status = resource?.status
            if (resource != null && (status == Status.ERROR || status == Status.UNSUCCESSFUL)) {
                val errorModel = resource.errorModel
                if (errorModel != null && !errorModel.message.isNullOrBlank()) {
                    messages.postValue(ErrorState(errorModel.header, errorModel.message!!))
                }
            }
        }
    }
}
