/*
 * Shows received invitations as a swipeable card stack and renders the view states
 * StackInboxViewModel emits. onViewCreated binds the views, builds the adapter with callback
 * objects pointing back at this fragment, attaches a CardStackLayoutManager, collects the view
 * model's states into onViewStateChanged and starts the stack. Answers from the buttons, the card
 * buttons or swipes all go through inputFor to the view model's accept or decline. A
 * NextCardAfterRemove state drops the answered card and keeps the top position, while empty states
 * schedule a redirect through the parent. topPosition, currentListingType and autoRedirectionJob
 * are the state shared between these paths.
 */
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import app.inbox.mapping.toRefineType
import app.inbox.mapping.toSortingFilter
import app.inbox.receivedl2.ReceivedL2ViewModel
import app.payment.launch.PaymentFlowLauncher
import app.profile.actions.ProfileDetailIntentFactory
import app.injection.session.ProfileRepository
import com.yadavshaadi.android.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideCardStatus
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvidePrinoVan
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.feature.inbox.stack.adapter.StackInboxAdapterV3
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.ProfileId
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

    /** The cards' profiles, as the inbox decorates them. */
    @Inject
    lateinit var profileRepository: ProfileRepository

    /** The Received tab's L2 tabs' view model (ReceivedL2ViewModelProvider hands it on). */
    @Inject
    lateinit var receivedL2TabsViewModelProvider: Provider<ReceivedL2ViewModel>

    /**
     * Assigned in onViewCreated, so startStack and every callback that reaches the view model need
     * the view to have been created first.
     */
    lateinit var viewModel: StackInboxViewModel

    /** The redirect after an empty stack, cancelled when the tab is reloaded meanwhile. */
    var autoRedirectionJob: Job? = null

    /**
     * Read once per fragment instance because it is lazy, so a later change to the arguments is
     * not seen.
     */
    val l2Tab: InboxReceivedL2Tabs? by lazy {
        // The argument is uppercased before an exact name match, so "primary" gives PRIMARY, while
        // an unknown or missing name gives null, and null selects the first refine sheet and is
        // passed to start.
        arguments?.getString("inbox_l2_tab_name")?.uppercase()?.let { name ->
            InboxReceivedL2Tabs.values().firstOrNull { it.name == name }
        }
    }

    /**
     * Read again from the arguments on each access and false when the argument or the arguments
     * are absent.
     */
    private val allowFilteredOut: Boolean
        get() = arguments?.getBoolean("argument_allow_filteredout_profile", false) ?: false

    /**
     * These views are lateinit and set only in onViewCreated, so touching them before that throws.
     */
    private lateinit var cards: CardStackView
    private lateinit var cardStackLayoutManager: CardStackLayoutManager
    private lateinit var headerText: TextView
    private lateinit var messageText: TextView
    private lateinit var loader: ProgressBar
    private lateinit var acceptButton: Button
    private lateinit var declineButton: Button
    lateinit var stackInboxAdapterV3: StackInboxAdapterV3

    /** The card on top of the stack. */
    var topPosition: Int = 0
        /**
         * Written only by showCards, which clamps it, and by onTopPositionChangedInStack, which
         * takes the stack's reported position.
         */
        private set

    /**
     * Starts as received_inbox and is replaced by each LoadProfileState. getProfileType,
     * inputFor's filtered-out flag and the profile detail bundle all read it.
     */
    private var currentListingType: ProfileTypeConstants = ProfileTypeConstants.received_inbox

    override fun getTAG(): String = "StackInboxFragment"

    override fun getScreenID(): SCREEN = SCREEN.INBOX

    /**
     * Reports the type of the listing most recently loaded, not a fixed one.
     */
    override fun getProfileType(): ProfileTypeConstants = currentListingType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view exists, which onViewCreated depends on.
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

        // The accept and decline buttons answer the card on top (accept also asks for a rating).
        val acceptOnTop = TakeAppropriateActionLambda(ACTIONS.ACCEPT.ordinal, this)
        val declineOnTop = TakeAppropriateActionLambda(ACTIONS.DECLINE.ordinal, this)
        // The three provider objects read cardStackLayoutManager and prinoVan when they are
        // called, not when they are built, so they work once the manager is assigned on the next
        // statement.
        stackInboxAdapterV3 = StackInboxAdapterV3(
            onTopPositionChanged = TopPositionChangedReference(this),
            acceptFunction = AcceptProfileReference(this),
            declineFunction = DeclineProfileReference(this),
            acceptForClick = AcceptClickedReference(this),
            acceptForClickForAutoSwipe = AcceptClickedIdReference(this),
            declineForClick = DeclineClickedReference(this),
            declineForClickForAutoSwipe = DeclineClickedIdReference(this),
            itemClickListener = GotoProfileDetailsReference(this),
            upgradeForClick = GotoPaymentsPageReference(this),
            positionProvider = object : ICanProvideTopPosition {
                // This is the layout manager's live top, which can run ahead of the fragment's
                // topPosition field until onTopPositionChangedInStack stores it.
                override fun getTopPosition(): Int = cardStackLayoutManager.topPosition
            },
            cardStateProvider = object : ICanProvideCardStatus {
                override fun getCardState() = cardStackLayoutManager.cardStackState
            },
            appCompatActivity = requireActivity() as AppCompatActivity,
            prinoVanProvider = object : ICanProvidePrinoVan {
                override fun providePrinoVan() = prinoVan
            },
            profileDecorator = profileRepository,
        )
        // The adapter is the stack's swipe listener: a right swipe accepts, a left one declines.
        cardStackLayoutManager = CardStackLayoutManager(requireContext(), stackInboxAdapterV3)
        cards.layoutManager = cardStackLayoutManager
        cards.adapter = stackInboxAdapterV3
        acceptButton.setOnClickListener { acceptOnTop() }
        declineButton.setOnClickListener { declineOnTop() }

        // Scoped to this fragment's ViewModelStore, so the same view model outlives a recreated
        // view or a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[StackInboxViewModel::class.java]
        // Both view-model settings are made before startStack calls start at the end of this
        // method.
        viewModel.allowFilterOutProfiles(allowFilteredOut)
        // A notification's profile id is wrapped as a one-item list, and if the bundle or the id
        // is missing this step is skipped.
        arguments?.getBundle("data")?.getString("profile_id")?.let {
            viewModel.setProfilesFromNotification(arrayListOf(it))
        }
        // Tied to the view's lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscribeToStackViewState().collect(ViewStateCollector(this@StackInboxFragment))
        }
        startStack()
    }

    /**
     * Cancelling first keeps a redirect scheduled by an earlier empty stack from firing after a
     * reload.
     */
    fun startStack() {
        autoRedirectionJob?.cancel()
        viewModel.start(l2Tab)
    }

    /**
     * ShowTooltipForSwitcher, ShowStackDemo, ActionAcceptState, ActionDeclineState and ShowFilters
     * fall to the else branch and change nothing here.
     */
    fun onViewStateChanged(state: StackInboxViewState) {
        when (state) {
            // Only HideShimmer, LoadProfileState and ErrorState hide the loader again, and the
            // empty and refine states leave it as it is.
            StackInboxViewState.LoadingState, StackInboxViewState.ShowShimmer,
            StackInboxViewState.CheckingFilteredOut -> loader.visibility = View.VISIBLE
            StackInboxViewState.HideShimmer -> loader.visibility = View.GONE
            StackInboxViewState.ShowHeader -> headerText.visibility = View.VISIBLE
            StackInboxViewState.HideHeader -> headerText.visibility = View.GONE
            is StackInboxViewState.CountChangeState -> {
                // Only headerCount is used here, and the refine fields of CountChangeState are
                // ignored by this screen.
                headerText.text = getString(R.string.stack_inbox_header_count, state.headerCount)
            }
            is StackInboxViewState.LoadProfileState -> {
                loader.visibility = View.GONE
                // Stored before the cards are shown, so answers and profile opens on the new cards
                // carry the new listing type.
                currentListingType = state.currentListingType
                showCards(state.profileIds)
            }
            is StackInboxViewState.NextCardAfterRemove -> removeCard(state.profileInteractionState.profileId)
            is StackInboxViewState.ErrorState -> {
                loader.visibility = View.GONE
                // A null message falls back to the generic stack error text.
                showMessage(state.message ?: getString(R.string.stack_inbox_error))
            }
            is StackInboxViewState.ShowToaster -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            is StackInboxViewState.ShowFiltersAndSort -> showRefineSheet(state)
            is StackInboxViewState.EmptyProfileList -> onEmptyStack(state.status, delayMillis = REDIRECT_DELAY_MS)
            is StackInboxViewState.EmptyProfileListNow -> onEmptyStack(state.status, delayMillis = 0)
            is StackInboxViewState.EmptyRefineCase, is StackInboxViewState.ExhaustedRefineCase -> {
                // Both refine cases empty the stack and show the same text, but unlike the
                // empty-list states they schedule no redirect.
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
        // The stack's refine type is mapped to the sheet's filter here, and the chosen filter is
        // mapped back to a refine type in onChoice.
        val filter = state.selectedRefineType.toSortingFilter()
        val onChoice = { chosen: InboxReceivedRefineSortingViewModel.Filter, sort: Sort ->
            viewModel.setAction(StackInboxViewModel.Actions.RefineAndSort(chosen.toRefineType(), sort))
        }
        val tab = l2Tab
        if (tab != null) {
            // The fifth argument is always true and the sixth is true only on the PRIMARY tab.
            val sheet = InboxReceivedRefineDialogFragmentV2.newInstance(
                state.inboxCount, state.filteredOutCount, filter, state.sort, true, tab == InboxReceivedL2Tabs.PRIMARY
            )
            sheet.onApplyListener = onChoice
            // Both sheet versions use the same tag in the child fragment manager.
            sheet.show(childFragmentManager, REFINE_SHEET_TAG)
        } else {
            val sheet = InboxReceivedRefineDialogFragment.newInstance(state.inboxCount, state.filteredOutCount, filter, state.sort)
            sheet.filterSortListener = onChoice
            sheet.show(childFragmentManager, REFINE_SHEET_TAG)
        }
    }

    /**
     * The message view is shown only for an empty list, and a non-empty list hides it again even
     * after showMessage.
     */
    private fun showCards(profileIds: List<DisplayableItem>) {
        stackInboxAdapterV3.submitList(profileIds)
        val empty = profileIds.isEmpty()
        messageText.visibility = if (empty) View.VISIBLE else View.GONE
        // No card, no answer to give: the buttons go with the cards.
        acceptButton.visibility = if (empty) View.GONE else View.VISIBLE
        declineButton.visibility = if (empty) View.GONE else View.VISIBLE
        // Clamps a position past the end, so with four cards left and topPosition 4 it becomes 0,
        // and an empty list also gives 0.
        if (topPosition >= profileIds.size) topPosition = 0
        // The answered card leaves the list, so the one after it now stands at the same position.
        cardStackLayoutManager.topPosition = topPosition
    }

    private fun removeCard(profileId: String) {
        // Drops every ProfileId with that id and keeps items of other types. An unknown id leaves
        // the list as it is but still re-runs showCards.
        val remaining = stackInboxAdapterV3.currentList.filterNot { it is ProfileId && it.id == profileId }
        showCards(remaining)
    }

    /**
     * Always makes the message visible, and the next showCards with cards hides it.
     */
    override fun showMessage(message: String) {
        messageText.text = message
        messageText.visibility = View.VISIBLE
    }

    /** Nothing left here: after a moment the user is sent to the inbox that has members. */
    private fun onEmptyStack(status: InboxEmptyNavigationUseCase.Status, delayMillis: Long) {
        // The stack is emptied and the message set before the redirect, so the user sees the empty
        // text during the delay.
        showCards(emptyList())
        showMessage(getString(R.string.stack_inbox_empty))
        // Only one redirect can be pending, because a new empty state cancels the previous one.
        autoRedirectionJob?.cancel()
        autoRedirectionJob = viewLifecycleOwner.lifecycleScope.launch {
            // EmptyProfileList waits 1500 ms and EmptyProfileListNow passes 0 and redirects at
            // once. If the view is destroyed during the wait, the job is cancelled and neither the
            // redirect nor the completion call runs.
            if (delayMillis > 0) delay(delayMillis)
            redirectFor(status)
            // Runs after redirectFor even when it navigated nowhere, either because the parent is
            // not a navigation manager or because the status is not mapped.
            viewModel.onAutoRedirectForEmptyStateComplete()
        }
    }

    private fun redirectFor(status: InboxEmptyNavigationUseCase.Status) {
        // Without an IExtNavigationManager parent there is no redirect.
        val navigation = parentFragment as? IExtNavigationManager ?: return
        // Four statuses open a request sub-tab and NAVIGATE_TO_MATCHES opens matches, while any
        // other status stays on this screen.
        when (status) {
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_SENT -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.SENT_ITEMS)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.REQUEST)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT -> navigation.redirectTo(AppConstants.REQUEST_SUB_TABS.FILTERED_OUT)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> navigation.redirectToMatches()
            else -> Unit
        }
    }

    /**
     * False for an empty list and for any position the list no longer reaches.
     */
    fun isValidTopPosition(): Boolean = topPosition in stackInboxAdapterV3.currentList.indices

    /**
     * Each stack move is stored and passed to the view model before the load-more check.
     */
    fun onTopPositionChangedInStack(position: Int, items: List<DisplayableItem?>) {
        topPosition = position
        viewModel.setCurrentPosition(position)
        // Near the bottom of the stack the next page is loaded.
        if (position >= items.size - LOAD_MORE_THRESHOLD) viewModel.loadMore()
    }

    /** Accept on the card on top. */
    fun acceptClicked() {
        // getOrNull and the type check make an out-of-range top or a non-profile item do nothing.
        val top = stackInboxAdapterV3.currentList.getOrNull(topPosition)
        if (top is ProfileId) acceptClicked(top.id)
    }

    /** Accept [profileId] (the callers show the rating dialog). */
    fun acceptClicked(profileId: String) {
        // The input comes from inputFor with its defaults, so no personal message is sent.
        viewModel.acceptProfile(inputFor(profileId))
    }

    /** Decline on the card on top. */
    fun declineClicked() {
        val top = stackInboxAdapterV3.currentList.getOrNull(topPosition)
        if (top is ProfileId) declineClicked(top.id)
    }

    fun declineClicked(profileId: String) {
        viewModel.declineProfile(inputFor(profileId))
    }

    /** A swipe's answer: [eventLocation] is where it was given (the stack's swipe). */
    fun acceptProfile(item: DisplayableItem, eventLocation: String) {
        // The swipe's eventLocation replaces the one inputFor takes from prinoVan, and every other
        // field stays.
        if (item is ProfileId) viewModel.acceptProfile(inputFor(item.id).copy(eventLocation = eventLocation))
    }

    fun declineProfile(item: DisplayableItem, eventLocation: String) {
        if (item is ProfileId) viewModel.declineProfile(inputFor(item.id).copy(eventLocation = eventLocation))
    }

    /**
     * prinoVan is read on each call, so each answer carries the journey current at that moment.
     */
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
        // Only ProfileId items go into the list handed to profile detail, so selected_position
        // counts among those, and it is -1 if the item is no longer in the list.
        val items = stackInboxAdapterV3.currentList.filterIsInstance<ProfileId>()
        bundle.putInt("selected_position", items.indexOf(item))
        bundle.putStringArrayList("profiles", ArrayList(items.map { it.id }))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun gotoPaymentsPage(context: Context, source: String) {
        val referral = PaymentUtils.getPaymentReferralModel(prinoVan, source)
        // launchPaymentFlow is an extension member of the launcher, hence the with block around
        // the call.
        with(paymentsFlowLauncher) { context.launchPaymentFlow(source, referral) }
    }

    companion object {
        /**
         * Only EmptyProfileList waits this long, since EmptyProfileListNow passes 0.
         */
        private const val REDIRECT_DELAY_MS = 1500L
        /**
         * This many cards from the end of the list, the next page is requested.
         */
        private const val LOAD_MORE_THRESHOLD = 3
        private const val REFINE_SHEET_TAG = "InboxReceivedRefineDialogFragment"
    }
}
