/*
 * Shows a live event's detail screen: a list of event cards, past glimpses, FAQ and footer built
 * by delegates, a pass-balance strip, and a floating help or chat button held in one of two view
 * stubs. Dependencies are injected in onCreate. onViewCreated wires the views and then binds the
 * fragment to the activity-scoped view model, which delivers each state to onState. onState hands
 * the items to the adapter, fills the header and pass strip according to the quota type, and,
 * unless the chat-bot bucket is A, inflates or re-binds the stub chosen by the shared companion
 * flag. Unread chat counts arrive separately and re-bind whichever stub is inflated, which decides
 * whether a tap opens the help screen or the chat conversations.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment

import adapter.TabItem
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.fenterio.animation.bindFaqIcon
import app.fenterio.animation.bindFaqIconSecondary
import app.fenterio.animation.collapseWithAnimation
import app.fenterio.animation.expandView
import ui.binding.ViewBinder
import endstate.EndStateListener
import callbacks.TabSelectionListener
import callbacks.applyClickableSpan
import com.freshchat.consumer.sdk.Freshchat
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.FenteRioListingTabs
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioFAQDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioFooterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioPastEventGlimpseDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioRealTimeEventCard
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioRealTimeEventsListingDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel.EventQuotaType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.activity.FenteRioHelpActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.utils.extensions.setDrawableEnd
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.databinding.FenteRioEventBinding
import app.databinding.FenteRioFaqBinding
import databinding.ShaadiLiveMonetizationEventDetailBinding
import app.ui.delegates.DelegatingListAdapter
import app.di4.InjectorHolder
import eventdetails.PassQuota
import eventdetails.ShaadiLiveEventDetailsEvent
import eventdetails.ShaadiLiveEventDetailsState
import eventdetails.ShaadiLiveEventDetailsViewModel
import app.fenterio.feedback.FeedbackLauncher
import ui.html.setHtmlText
import items.DisplayableItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.state2.StateListener
import app.payment.launch.PaymentFlowLauncher

/**
 * Serves as the state listener bound in observeViewModel and as the tab listener handed to the
 * events listing delegate, whose selections are forwarded to the view model.
 */
class FenteRioMonetizationEventDetailFragment : BaseFragment<ShaadiLiveMonetizationEventDetailBinding>(),
    StateListener<ShaadiLiveEventDetailsState, ShaadiLiveEventDetailsEvent>, TabSelectionListener {

    /**
     * membershipTag is not injected and must be assigned before use. The adapter reads the refund
     * bucket when it is first built, and renderState and the scroll listener read the chat-bot
     * bucket; both are injected in onCreate.
     */
    lateinit var membershipTag: MembershipTagEnum

    /**
     * Passed to the FAQ delegate only when the adapter is first built, so a later reassignment
     * does not reach the existing adapter.
     */
    @Inject
    lateinit var fenteRioRefundExperiement: ExperimentBucket

    /**
     * Bucket A skips all stub setup in onState, and bucket B makes the pass summary page open with
     * help. The value is also passed to the collapse animation when the list is dragged.
     */
    @Inject
    lateinit var fenteRioChatBotExperiment: ExperimentBucket
    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Starts the renew-or-upgrade payment flow from the lapsed-pass link.
     */
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher


    /**
     * Must be injected before viewModel is first read; onCreate injects it, and the first read
     * happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Items are matched by key, so an item whose key is unchanged is updated in place rather
         * than removed and re-added. Every item given to the adapter must be an
         * EventDetailsListingAdapterStates, or the cast throws.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DisplayableItem>() {
            override fun areItemsTheSame(
                oldItem: DisplayableItem,
                newItem: DisplayableItem
            ): Boolean =
                (oldItem as EventDetailsListingAdapterStates).key == (newItem as EventDetailsListingAdapterStates).key

            // Content equality relies on the equals of the item classes; the lint warning about
            // this is suppressed.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: DisplayableItem,
                newItem: DisplayableItem
            ): Boolean = oldItem == newItem
        }

        /**
         * Because this lives in the companion, one value is shared by every instance of this
         * fragment in the process and outlives any single fragment. When it is true, onState sets
         * up the secondary stub instead of the passes stub.
         */
        private var viewStubShown = false

        fun setViewStubShown(value: Boolean) {
            viewStubShown = value
        }

        fun isViewStubShown(): Boolean = viewStubShown
    }

    /**
     * Read from the arguments once, on first access. requireArguments throws if the fragment was
     * created without arguments, and a missing key falls back to the upcoming tab's ordinal.
     */
    private val eventHistoryTabIndex: Lazy<Int> = lazy {
        requireArguments().getInt(
            "event_history_tab_index",
            FenteRioListingTabs.UPCOMING.ordinal
        )
    }

    private val tabIndex: Int by eventHistoryTabIndex

    /**
     * Scoped to the activity, so this instance and its state are shared with other fragments of
     * the same activity.
     */
    private val viewModel: ShaadiLiveEventDetailsViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Built on first access, which happens when setupViews assigns it to the list, so
     * childFragmentManager, tabIndex and the refund bucket must be usable by then. The same
     * adapter instance is kept for as long as this fragment instance lives.
     */
    private val adapter: TabItem<DisplayableItem> by lazy {
        val diffConfig =
            DelegatingListAdapter.buildDiffConfig(diffCallback, requireContext())
        val sourceScreen: FenteRioCTAReferrer = FenteRioCTAReferrer.MULTIEVENT
        TabItem(
            diffConfig,
            listOfNotNull(
                fenteRioRealTimeEventCard(childFragmentManager),
                fenteRioRealTimeEventsListingDelegate(this, tabIndex),
                fenteRioPastEventGlimpseDelegate(viewModel, sourceScreen),
                fenteRioFAQDelegate(viewModel, sourceScreen, fenteRioRefundExperiement),
                fenteRioFooterDelegate(viewModel)
            )
        )
    }

    private val logTag: String = "FenteRioEventListingFragment"

    override val TAG: String get() {
        return logTag
    }

    override fun getLayoutId(): Int {
        return R.layout.zalvara_live_monetization_event_details_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    private fun injectDependencies() = InjectorHolder.getInjector().inject(this)

    /**
     * The scroll listeners reach into binding from their callbacks, so they are removed before
     * super runs its teardown.
     */
    override fun onDestroyView() {
        binding.eventsList.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * The views and the adapter are set up before binding to the view model, so the first state
     * already has a list and stubs to render into.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    /**
     * Events are only logged; none of them changes the UI here.
     */
    override fun onEvent(event: ShaadiLiveEventDetailsEvent) {
        log("event: $event")
    }

    /**
     * Runs for each new state. The static stub flag picks which stub is set up, and each call
     * re-binds that stub's tap action with an unread count of 0 until the chat count flow emits
     * again.
     */
    override fun onState(state: ShaadiLiveEventDetailsState) {
        log("render: $state")
        adapter.setItems(state.items)
        renderEventQuota(state)
        if (fenteRioChatBotExperiment != ExperimentBucket.A) {
            if (isViewStubShown()) {
                setupSecondaryStub()
            } else {
                setupPassesStub()
            }
        }
    }

    /**
     * Header fields are set only when the host activity implements EndStateListener; otherwise
     * only the pass strip is updated.
     */
    private fun renderEventQuota(state: ShaadiLiveEventDetailsState) {
       requireActivity().apply {
            if (this is EndStateListener){
                setHeaderTitle(state.eventInfo.title)
                setHeaderSubtitle(state.eventInfo.subtitle)
                setHeaderImage(state.eventInfo.imageUrl)
                setHeaderBadge(state.eventInfo.badge)
                setHeaderSupport(state.eventInfo.support)
                setHeaderLink(state.eventInfo.link)
            }
        }
        // Premium shows the strip with the current balance, Free hides it, and Lapsed shows it
        // with a zero balance and an upgrade link.
        when (state.passQuota.type) {
            EventQuotaType.Premium -> {
                binding.passesInfoContainer.visibility = View.VISIBLE
                showActivePasses(state.passQuota, state.eventInfo.support.fenteRioHelplineNumber)
            }
            EventQuotaType.Free -> {
                binding.passesInfoContainer.visibility = View.GONE
            }
            EventQuotaType.Lapsed -> {
                showLapsedPasses()
            }
        }
    }

    /**
     * The caller has already made the container visible. With no passes left, this shows a
     * zero-balance text and a refill line with a tappable helpline number. Otherwise it hides that
     * line and formats count and total, for example 3 and 5, into the balance string.
     */
    private fun showActivePasses(passQuota: PassQuota, helplineNumber: String) {
        val passesCountString = if (passQuota.count == 0) {
            val helplineSpanText = getString(
                R.string.zalvara_live_passes_refill_info, helplineNumber
            )
            // Tapping the helpline number opens the dialer
            binding.passesRefillInfoText.applyClickableSpan(
                requireContext(), helplineSpanText, helplineNumber
            ) {
                requireContext().startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", helplineNumber, null))
                )
            }
            binding.passesRefillInfoText.visibility = View.VISIBLE
            // The zero-balance string still receives count, which is always 0 in this branch.
            getString(R.string.zalvara_live_zero_passes_info_text, passQuota.count)
        } else {
            binding.passesRefillInfoText.visibility = View.GONE
            getString(R.string.zalvara_live_passes_info_text, passQuota.count, passQuota.total)
        }
        binding.passesCountText.setHtmlText(passesCountString)
    }

    /**
     * Unlike showActivePasses, this sets the container's visibility itself and always shows a
     * balance of 0, whatever the quota's count.
     */
    private fun showLapsedPasses() {
        val passesCountString = getString(R.string.zalvara_live_zero_passes_info_text, 0)
        binding.passesInfoContainer.visibility = View.VISIBLE
        binding.passesRefillInfoText.visibility = View.VISIBLE
        binding.passesCountText.setHtmlText(passesCountString)

        val spanString = getString(R.string.zalvara_live_refill_upgrade_span)
        val lapsedText = getString(R.string.zalvara_live_refill_zero_passes_info_text, spanString)
        // Only the upgrade phrase inside the refill text is tappable; a tap logs the click and
        // then starts the payment flow.
        binding.passesRefillInfoText.applyClickableSpan(
            requireContext(), lapsedText, spanString
        ) {
            val paymentSourceProvider = FenteRioPaymentSourceProvider.RENEW_UPGRADE

            viewModel.trackEvent("listing_sl_upgrade_click")

            // The same source value fills both source fields of the referral model, and the fixed
            // location string fills both location fields.
            with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
                paymentSource = paymentSourceProvider.value,
                paymentReferralModel = PaymentReferralModel(
                    paymentSourceProvider.value,
                    "zalvara_live_multi_event_loc",
                    paymentSourceProvider.value,
                    "zalvara_live_multi_event_loc"
                ),
            ) }
        }
    }

    /**
     * Chat count collection starts first, so counts can reach whichever stub is inflated later.
     */
    private fun setupViews() {
        observeChatCount()
        binding.apply {
            backButton.setOnClickListener(::onBackClicked)
            with(passesCountText) {
                setDrawableEnd(ContextCompat.getDrawable(requireContext(), R.drawable.sl_passes_right_arrow))
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
            passBalanceView.setOnClickListener(::onPassBalanceClicked)
            eventsList.setHasFixedSize(false)
            eventsList.layoutManager = PreCachingLayoutManager(requireContext(), 600)
            eventsList.adapter = adapter

            // When a drag starts, the floating button is collapsed, but only if it was inflated
            // into the passes stub. A callback then asks the chat count to refresh.
            eventsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            (passesStub.binding as? FenteRioEventBinding)?.apply {
                                collapseWithAnimation(
                                    requireContext(),
                                    fenteRioChatBotExperiment
                                ) {
                                    binding.chatCount.refresh()
                                }
                            }
                        }
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        val offset = recyclerView.computeVerticalScrollOffset()
                        val extent = recyclerView.computeVerticalScrollExtent()
                        val range = recyclerView.computeVerticalScrollRange()
                        // Worked example: offset 30, range 1100 and extent 100 give 30 * 100.0 /
                        // 1000 / 100 = 0.03, so the shadow appears. When the content fits on
                        // screen, range equals extent and offset is 0, so the result is NaN. The
                        // comparison is then false and the shadow stays hidden.
                        val percentage = computeScrollFraction(offset, range, extent)
                        // Show the toolbar shadow once the list has scrolled past 3%
                        if (percentage >= .03f) {
                            binding.toolbarShadow.visibility = View.VISIBLE
                        } else {
                            binding.toolbarShadow.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * The inflate listener is set before inflating, so the first inflation also binds the stub; if
     * the stub is already inflated, it is bound directly. Either way it is bound with an unread
     * count of 0.
     */
    private fun setupPassesStub()= with(binding) {
        passesStub.setOnInflateListener { _, _ ->
            updatePassesStub(0)
        }
        if (!passesStub.isInflated) {
            passesStub.viewStub?.inflate()
        } else {
            updatePassesStub(0)
        }
    }

    /**
     * Follows the same pattern as setupPassesStub for the secondary stub, then asks the chat count
     * to refresh; only a later emission from its count flow replaces the 0 that was just bound.
     */
    private fun setupSecondaryStub() {
        with(binding) {
            secondaryStub.setOnInflateListener { _, _ ->
                updateSecondaryStub(0)
            }
            if (!secondaryStub.isInflated) {
                secondaryStub.viewStub?.inflate()
            } else {
                updateSecondaryStub(0)
            }
            chatCount.refresh()
        }
    }

    /**
     * Each unread count goes to the secondary stub if it has been inflated, otherwise to the
     * passes stub. If neither stub is inflated, the passes update finds no binding and does
     * nothing.
     */
    private fun observeChatCount() = with(binding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycleScope, so the collection stops when the view is
            // destroyed.
            chatCount.count.collect { unreadMessageCount ->
                if (secondaryStub.binding != null) {
                    updateSecondaryStub(unreadMessageCount)
                } else {
                    updatePassesStub(unreadMessageCount)
                }
            }
        }
    }

    /**
     * A null or non-matching stub binding makes every step here a no-op. The tap handler captures
     * unreadMessageCount: a count below 1 opens the help screen, otherwise the chat conversations
     * open, so a tap acts on the count from the latest bind.
     */
    private fun updatePassesStub(unreadMessageCount: Int) {
        val stubBinding = binding.passesStub.binding
        val fenteRioEventBinding: FenteRioEventBinding? = ((stubBinding as? FenteRioEventBinding))
        fenteRioEventBinding?.bindFaqIcon(
            FenteRioCTAReferrer.MULTIEVENT, viewModel
        ) {
            if (unreadMessageCount < 1) {
                val intent = Intent(context, FenteRioHelpActivity::class.java)
                context?.startActivity(intent)
            } else {
                Freshchat.showConversations(requireActivity())
            }
        }
        // Re-expands the button after each bind, which undoes a collapse caused by dragging the
        // list.
        fenteRioEventBinding?.expandView()
    }


    /**
     * Uses the same tap rule as updatePassesStub, but this stub is never expanded or collapsed.
     */
    private fun updateSecondaryStub(unreadMessageCount: Int) {
        val stubBinding = binding.secondaryStub.binding
        (stubBinding as? FenteRioFaqBinding)?.bindFaqIconSecondary(
            FenteRioCTAReferrer.MULTIEVENT, viewModel
        ) {
            if (unreadMessageCount < 1) {
                val intent = Intent(context, FenteRioHelpActivity::class.java)
                context?.startActivity(intent)
            } else {
                Freshchat.showConversations(requireActivity())
            }
        }
    }

    /**
     * The click is tracked before the summary page opens.
     */
    private fun onPassBalanceClicked(view: View) {
        viewModel.trackEvent("sl_event_listing_page_pass_balance_click.")
        openPassSummary()
    }

    private fun openPassSummary() {
        // Help on the summary page is requested only for chat-bot bucket B.
        FeedbackLauncher.launchUrlWithHelp(requireContext(),
            "https://members.example/live-pass-summary",fenteRioChatBotExperiment==ExperimentBucket.B)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Called with the position chosen in the listing's tabs. The tabIndex name here is the view
     * model's parameter, not this fragment's initial tab.
     */
    override fun onTabSelected(position: Int) {
        viewModel.selectTab(tabIndex = position)
    }

    /**
     * Returns a fraction, not a percentage, because multiplying by 100.0 and dividing by 100
     * cancel out. What remains is the offset divided by the scrollable distance, which is range
     * minus extent.
     */
    private fun computeScrollFraction(offset: Int, range: Int, extent: Int): Double {
        return offset * 100.0 / (range - extent) / 100
    }
}
