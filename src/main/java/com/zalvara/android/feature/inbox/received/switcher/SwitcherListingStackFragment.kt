/*
 * Hosts either a stack view or a listing view of received inbox profiles in one placeholder and
 * swaps between them as its view model's screen state changes. The optional L2 tab comes from the
 * arguments and is sent with every view-model event. When the phase 2 experiment is in bucket B,
 * the tab also decides which profile types each child fragment gets. Navigation callbacks from the
 * children are handled here: they select an inbox sub-tab, open matches, or ask the view model to
 * switch to the listing.
 */
package com.zalvara.android.feature.inbox.received.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.stack.IExtNavigationManager
import com.zalvara.android.feature.inbox.stack.StackInboxFragment
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import databinding.SwitcherListingStackBinding
import inbox.policy.InboxTabPolicy
import app.di4.InjectorHolder
import app.inbox.mapping.ExperimentBucketGate
import javax.inject.Inject
import listingstack.BaseSelectionViewModel
import listingstack.ListingStackViewModel
import app.home.main.MainScreenBase

class SwitcherListingStackFragment : Fragment(), BaseSelectionViewModel,
    IExtNavigationManager, ICanProvideCurrentFragmentInPager {

    private lateinit var viewModel: ListingStackViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inboxTabPositionUseCase: InboxTabPolicy

    @Inject
    lateinit var newInvitationNotificationRedirectionCase: ExperimentBucketGate

    @Inject
    lateinit var inboxEndStatePhase2: ExperimentBucket

    lateinit var mBinding: SwitcherListingStackBinding

    /** L2 tab passed in the arguments, or null when none was given. */
    private val l2TabLazy: InboxReceivedL2Tabs? by lazy {
        // The name is uppercased before valueOf, so "primary" resolves to PRIMARY. A name that
        // matches no constant throws IllegalArgumentException the first time this is read.
        arguments?.getString("inbox_l2_tab_name")?.uppercase()?.let { InboxReceivedL2Tabs.valueOf(it) }
    }

    /**
     * Always returns the V2 listing implementation.
     */
    private fun createListingFragment(): MultiInboxListingFragment {
        return MultiInboxListingFragmentV2()
    }

    private fun addListingFragment() {
        val listFragment = createListingFragment()

        val args = Bundle()

        args.putString("inbox_screen",INBOX_SCREEN.RECEIVED.toString())
        // In bucket B without an L2 tab, no profile_types entry is written at all. Outside bucket
        // B, both received types are requested together.
        if(isInboxEndStatePhase2Enabled())
            getL2Tab()?.let{ putL2TabArguments(bundle = args, tabName = it.name) }
        else
            args.putStringArrayList("profile_types", arrayListOf("received_inbox", "received_filtered_out"))

        args.putString("inbox_enable_stickey_headers", "appbar");
        if (arguments != null)
            // Forwards only the nested "data" bundle from this fragment's arguments, such as a
            // notification's profile_id, to the child.
            args.putBundle("data", arguments?.getBundle("data"))

        listFragment.arguments = args

        // Uses replace rather than add, so the listing takes the placeholder from a stack fragment
        // that is already showing, and the reverse.
        childFragmentManager.beginTransaction()
            .replace(R.id.placeHolder, listFragment)
            .commit()

    }

    private fun addStackFragment() {

        val stackInboxFragment = StackInboxFragment()
        val stackArguments = Bundle()

        // Unlike the listing, the stack child is explicitly allowed to show filtered-out profiles.
        stackArguments.putBoolean("argument_allow_filteredout_profile", true)
        stackArguments.putString("inbox_screen",INBOX_SCREEN.RECEIVED.toString())
        if(isInboxEndStatePhase2Enabled())
            getL2Tab()?.let{ putL2TabArguments(bundle = stackArguments, tabName = it.name) }
        else
            stackArguments.putStringArrayList("profile_types", arrayListOf("received_inbox", "received_filtered_out"))

        if (arguments != null)
            stackArguments.putBundle("data", arguments?.getBundle("data"))

        stackInboxFragment.arguments = stackArguments
        childFragmentManager.beginTransaction()
            .replace(R.id.placeHolder, stackInboxFragment)
            .commit()
    }

    private fun putL2TabArguments(bundle: Bundle, tabName: String) {
        bundle.putString("inbox_l2_tab_name", tabName.uppercase())
        // Maps PRIMARY to received_inbox and GENERAL to received_filtered_out. Any other tab
        // stores only the tab name and leaves profile_types unset.
        when (InboxReceivedL2Tabs.valueOf(tabName.uppercase())) {
            InboxReceivedL2Tabs.PRIMARY -> bundle.putStringArrayList("profile_types", arrayListOf("received_inbox"))
            InboxReceivedL2Tabs.GENERAL -> bundle.putStringArrayList("profile_types", arrayListOf("received_filtered_out"))
            else -> {}
        }
    }
    private fun getL2Tab() : InboxReceivedL2Tabs? {
        return l2TabLazy
    }

    private fun isInboxEndStatePhase2Enabled(): Boolean {
        // Only bucket B enables the phase 2 behaviour; every other bucket keeps the combined
        // profile types.
        return (inboxEndStatePhase2 == ExperimentBucket.B)

    }

    override fun onRetry() {
        viewModel.sendEvent(ListingStackViewModel.Event.Retry(getL2Tab()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that viewModelFactory and the experiment fields are set before
        // onViewCreated uses them.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SwitcherListingStackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, not to the activity, so each switcher
        // instance keeps its own screen state.
        viewModel = ViewModelProvider(this, viewModelFactory)[ListingStackViewModel::class.java]
        subscribe()
        // Observation is set up just before Init is sent. Init carries the L2 tab so the view
        // model can choose the starting state for that tab.
        viewModel.sendEvent(ListingStackViewModel.Event.Init(getL2Tab()))

        // With the notification gate in bucket B, a "data" bundle that contains profile_id
        // triggers an extra Retry straight after Init.
        if (newInvitationNotificationRedirectionCase.isBucketBActive && arguments != null) {
            arguments?.getBundle("data")?.let {
                if (it.containsKey("profile_id")) {
                    onRetry()
                }
            }
        }
    }

    private fun subscribe() {
        viewModel.getScreenState().observe(viewLifecycleOwner) { state ->

            if (state == ListingStackViewModel.State.Stack) {
                // Skips the child transaction when this fragment is not attached, because
                // childFragmentManager cannot commit then.
                if (isAdded && !isDetached) {
                    addStackFragment()
                }

            } else if (state == ListingStackViewModel.State.Listing) {


                if (isAdded && !isDetached) {
                    addListingFragment()

                }

            }
        }
    }

    override fun getCurrentPosition(): Int {
        // Returns the parent pager's position, or -1 when the parent does not implement the
        // interface.
        return (parentFragment as? ICanProvideCurrentFragmentInPager)?.getCurrentPosition() ?: -1
    }

    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        // Acts only inside the main screen. It looks for a ProfileListContainerFragment among the
        // activity's top-level fragments and selects the sub-tab's position, but only when the
        // policy reports that tab as visible.
        if (requireContext() is MainScreenBase) {
            //TODO: Verify if casting is fine here or not.
            val fragmentListFromMainActivity =
                (requireContext() as AppCompatActivity).supportFragmentManager.fragments
            fragmentListFromMainActivity.forEach {
                if (it is ProfileListContainerFragment && inboxTabPositionUseCase.isTabVisible(subTab)) {
                    it.selectTab(inboxTabPositionUseCase.getTabPosition(subTab))
                }
            }
        }
    }

    override fun redirectToMatches() {
        // Leaves the inbox entirely and opens the matches screen through the activity.
        requireActivity().goToMyMatches()
    }


    override fun switchToListing() {
        // The view model decides the new state; the child fragment is swapped when that state
        // arrives in subscribe.
        viewModel.sendEvent(ListingStackViewModel.Event.SwitchToListing(getL2Tab()))
    }

    companion object {
        /**
         * A null name is stored as null, so l2TabLazy resolves to no tab.
         */
        fun newInstance(l2TabName: String? = null) = SwitcherListingStackFragment().apply {
            arguments = Bundle().apply {
                putString("inbox_l2_tab_name", l2TabName)
            }
        }
    }
}
