package com.zalvara.android.feature.inbox.stack

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.di4.InjectorHolder
import app.inbox.mapping.toRefineType
import app.inbox.mapping.toSortingFilter
import app.inbox.receivedl2.ReceivedL2ViewModel
import app.payment.launch.PaymentFlowLauncher
import app.profile.actions.ProfileDetailIntentFactory
import app.profile.actions.ProfileRepository
import com.yadavshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import displayable.DisplayableItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rating.AppRatingLauncher

/**
 * The received invitations as a stack: one member's card at a time, answered with accept or
 * decline, after which the next card comes up. The stack's state (profiles, counts, empty and
 * error cases) comes from [StackInboxViewModel]; an empty stack sends the user on, through the
 * parent's [IExtNavigationManager], to the inbox that still has members.
 */
class StackInboxFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var profileRepository: ProfileRepository

    /** The Received tab's L2 tabs' view model (ReceivedL2ViewModelProvider hands it on). */
    @Inject
    lateinit var receivedL2TabsViewModelProvider: Provider<ReceivedL2ViewModel>

    lateinit var viewModel: StackInboxViewModel

    /** The redirect after an empty stack, cancelled when the tab is reloaded meanwhile. */
    var autoRedirectionJob: Job? = null

    val l2Tab: InboxReceivedL2Tabs? by lazy {
        arguments?.getString("inbox_l2_tab_name")?.uppercase()?.let { name ->
            InboxReceivedL2Tabs.values().firstOrNull { it.name == name }
        }
    }

    private val allowFilteredOut: Boolean
        get() = arguments?.getBoolean("argument_allow_filteredout_profile", false) ?: false

    private lateinit var cards: RecyclerView
    private lateinit var headerText: TextView
    private lateinit var messageText: TextView
    private lateinit var loader: ProgressBar
    private lateinit var acceptButton: Button
    private lateinit var declineButton: Button
    private val adapter = StackCardsAdapter()

    /** The card on top of the stack. */
    var topPosition: Int = 0
        private set

    private var currentListingType: ProfileTypeConstants = ProfileTypeConstants.received_inbox

    override fun getTAG(): String = "StackInboxFragment"

    override fun getScreenID(): SCREEN = SCREEN.INBOX

    override fun getProfileType(): ProfileTypeConstants = currentListingType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_stack_inbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = view.findViewById(R.id.stack_cards)
        headerText = view.findViewById(R.id.stack_header)
        messageText = view.findViewById(R.id.stack_message)
        loader = view.findViewById(R.id.stack_loader)
        acceptButton = view.findViewById(R.id.stack_accept)
        declineButton = view.findViewById(R.id.stack_decline)

        cards.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        cards.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(cards)
        cards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) onTopPositionChangedInStack(position, adapter.items)
            }
        })
        acceptButton.setOnClickListener { acceptClicked() }
        declineButton.setOnClickListener { declineClicked() }

        viewModel = ViewModelProvider(this, viewModelFactory)[StackInboxViewModel::class.java]
        viewModel.allowFilterOutProfiles(allowFilteredOut)
        arguments?.getBundle("data")?.getString("profile_id")?.let {
            viewModel.setProfilesFromNotification(arrayListOf(it))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscribeToStackViewState().collect(ViewStateCollector(this@StackInboxFragment))
        }
        startStack()
    }

    fun startStack() {
        autoRedirectionJob?.cancel()
        viewModel.start(l2Tab)
    }

    fun onViewStateChanged(state: StackInboxViewState) {
        when (state) {
            StackInboxViewState.LoadingState, StackInboxViewState.ShowShimmer,
            StackInboxViewState.CheckingFilteredOut -> loader.visibility = View.VISIBLE
            StackInboxViewState.HideShimmer -> loader.visibility = View.GONE
            StackInboxViewState.ShowHeader -> headerText.visibility = View.VISIBLE
            StackInboxViewState.HideHeader -> headerText.visibility = View.GONE
            is StackInboxViewState.CountChangeState -> {
                headerText.text = getString(R.string.stack_inbox_header_count, state.headerCount)
            }
            is StackInboxViewState.LoadProfileState -> {
                loader.visibility = View.GONE
                currentListingType = state.currentListingType
                showCards(state.profileIds)
            }
            is StackInboxViewState.NextCardAfterRemove -> removeCard(state.profileInteractionState.profileId)
            is StackInboxViewState.ErrorState -> {
                loader.visibility = View.GONE
                showMessage(state.message ?: getString(R.string.stack_inbox_error))
            }
            is StackInboxViewState.ShowToaster -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            is StackInboxViewState.ShowFiltersAndSort -> showRefineSheet(state)
            is StackInboxViewState.EmptyProfileList -> onEmptyStack(state.status, delayMillis = REDIRECT_DELAY_MS)
            is StackInboxViewState.EmptyProfileListNow -> onEmptyStack(state.status, delayMillis = 0)
            is StackInboxViewState.EmptyRefineCase, is StackInboxViewState.ExhaustedRefineCase -> {
                showCards(emptyList())
                showMessage(getString(R.string.stack_inbox_refine_empty))
            }
            else -> Unit
        }
    }

    /**
     * The refine sheet: the stack's order and filter; its choice reloads the stack. Inside the
     * Received tab's L2 tabs it is the second version, with the stack's switch.
     */
    private fun showRefineSheet(state: StackInboxViewState.ShowFiltersAndSort) {
        val filter = state.selectedRefineType.toSortingFilter()
        val onChoice = { chosen: InboxReceivedRefineSortingViewModel.Filter, sort: Sort ->
            viewModel.setAction(StackInboxViewModel.Actions.RefineAndSort(chosen.toRefineType(), sort))
        }
        val tab = l2Tab
        if (tab != null) {
            val sheet = InboxReceivedRefineDialogFragmentV2.newInstance(
                state.inboxCount, state.filteredOutCount, filter, state.sort, true, tab == InboxReceivedL2Tabs.PRIMARY
            )
            sheet.onApplyListener = onChoice
            sheet.show(childFragmentManager, REFINE_SHEET_TAG)
        } else {
            val sheet = InboxReceivedRefineDialogFragment.newInstance(state.inboxCount, state.filteredOutCount, filter, state.sort)
            sheet.filterSortListener = onChoice
            sheet.show(childFragmentManager, REFINE_SHEET_TAG)
        }
    }

    private fun showCards(profileIds: List<ProfileId>) {
        adapter.items = profileIds
        adapter.notifyDataSetChanged()
        val empty = profileIds.isEmpty()
        messageText.visibility = if (empty) View.VISIBLE else View.GONE
        acceptButton.isEnabled = !empty
        declineButton.isEnabled = !empty
        if (topPosition >= profileIds.size) topPosition = 0
        if (!empty) cards.scrollToPosition(topPosition)
    }

    private fun removeCard(profileId: String) {
        val remaining = adapter.items.filterNot { it.id == profileId }
        showCards(remaining)
    }

    override fun showMessage(message: String) {
        messageText.text = message
        messageText.visibility = View.VISIBLE
    }

    /** Nothing left here: after a moment the user is sent to the inbox that has members. */
    private fun onEmptyStack(status: InboxEmptyNavigationUseCase.Status, delayMillis: Long) {
        showCards(emptyList())
        showMessage(getString(R.string.stack_inbox_empty))
        autoRedirectionJob?.cancel()
        autoRedirectionJob = viewLifecycleOwner.lifecycleScope.launch {
            if (delayMillis > 0) delay(delayMillis)
            redirectFor(status)
            viewModel.onAutoRedirectForEmptyStateComplete()
        }
    }

    private fun redirectFor(status: InboxEmptyNavigationUseCase.Status) {
        val navigation = parentFragment as? IExtNavigationManager ?: return
        when (status) {
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_SENT -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.SENT_ITEMS)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.REQUEST)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.FILTERED_OUT)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> navigation.redirectToMatches()
            else -> Unit
        }
    }

    fun isValidTopPosition(): Boolean = topPosition in adapter.items.indices

    fun onTopPositionChangedInStack(position: Int, items: List<DisplayableItem?>) {
        topPosition = position
        viewModel.setCurrentPosition(position)
        // Near the bottom of the stack the next page is loaded.
        if (position >= items.size - LOAD_MORE_THRESHOLD) viewModel.loadMore()
    }

    /** Accept on the card on top. */
    fun acceptClicked() {
        if (isValidTopPosition()) acceptClicked(adapter.items[topPosition].id)
    }

    fun acceptClicked(profileId: String) {
        viewModel.acceptProfile(inputFor(profileId))
        appRatingLauncher.showCongratulationDialog(
            (requireContext() as AppCompatActivity).supportFragmentManager, profileId, prinoVan
        )
    }

    /** Decline on the card on top. */
    fun declineClicked() {
        if (isValidTopPosition()) declineClicked(adapter.items[topPosition].id)
    }

    fun declineClicked(profileId: String) {
        viewModel.declineProfile(inputFor(profileId))
    }

    fun acceptProfile(item: DisplayableItem, message: String) {
        if (item is ProfileId) viewModel.acceptProfile(inputFor(item.id, message))
    }

    fun declineProfile(item: DisplayableItem, message: String) {
        if (item is ProfileId) viewModel.declineProfile(inputFor(item.id, message))
    }

    private fun inputFor(profileId: String, message: String = ""): IStackInbox.InputsForProfileActionV2 {
        val journey = prinoVan
        return IStackInbox.InputsForProfileActionV2(
            profileId = profileId,
            personalizedMessage = message,
            eventLocation = journey.eventLocation,
            eventReferrer = journey.eventSource,
            isStackFromReceived = true,
            isFromFilteredOut = currentListingType == ProfileTypeConstants.received_filtered_out
        )
    }

    fun gotoProfileDetailsV2(item: DisplayableItem) {
        if (item !is ProfileId) return
        val intent = profileDetailsIntentHandler.createIntent()
        val bundle = Bundle()
        bundle.putString("profile_type", currentListingType.toString())
        bundle.putString("profile_id", item.id)
        bundle.putInt("selected_position", adapter.items.indexOf(item))
        bundle.putStringArrayList("profiles", ArrayList(adapter.items.map { it.id }))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun gotoPaymentsPage(context: Context, source: String) {
        val referral = PaymentUtils.getPaymentReferralModel(prinoVan, source)
        with(paymentsFlowLauncher) { context.launchPaymentFlow(source, referral) }
    }

    /** The stack's cards: each shows its member's name and details as the profile loads. */
    private inner class StackCardsAdapter : RecyclerView.Adapter<StackCardsAdapter.CardHolder>() {
        var items: List<ProfileId> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
            CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inbox_request_row, parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
            holder.itemView.setOnClickListener { gotoProfileDetailsV2(item) }
        }

        override fun onViewRecycled(holder: CardHolder) {
            holder.unbind()
        }

        inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val name: TextView = view.findViewById(R.id.inbox_row_name)
            private val details: TextView = view.findViewById(R.id.inbox_row_details)
            private var source: LiveData<Profile>? = null
            private val observer = Observer<Profile> { profile ->
                name.text = profile.basic.displayName
                details.text = listOf(profile.briefInfo.age, profile.briefInfo.height, profile.briefInfo.profession, profile.briefInfo.location)
                    .filterNot { it.isNullOrBlank() }.joinToString(", ")
            }

            fun bind(item: ProfileId) {
                unbind()
                name.text = ""
                details.text = ""
                source = profileRepository.observeProfile(item.id).also { it.observe(viewLifecycleOwner, observer) }
            }

            fun unbind() {
                source?.removeObserver(observer)
                source = null
            }
        }
    }

    companion object {
        private const val REDIRECT_DELAY_MS = 1500L
        private const val LOAD_MORE_THRESHOLD = 3
        private const val REFINE_SHEET_TAG = "InboxReceivedRefineDialogFragment"
    }
}
