/*
 * Shows one daily-recommendations profile on top of BaseDRFragment and manages its bottom
 * call-to-action bar. That bar reacts to a status from malePaStatusUsecase and to the shared tab
 * helper singleton. On create the fragment injects its dependencies and observes profile details.
 * The first loaded result reports the card height and sets up the CTA placement, and later results
 * report the height again. Once the view exists, status changes are collected to show or hide the
 * CTA layout. Visibility changes on the DAILY10 tab hide or show the bar, and action responses
 * flow through actionStateListener.
 */
package com.zalvara.android.feature.profile.pager.message

import app.profile.card.ActionStateListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottombar.BottomCtaController
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.ProfileCardHeightListener
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.BaseDRFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import app.ui.lordetor.handleActionResponse
import app.ui.lordetor.LordeTorLauncher
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import gamification.malepa.GetCurrentStatus
import app.tracking8.EventContext

class DRProfileDetailFragment : BaseDRFragment() {
    /**
     * Set when the status turns COMPLETE and the CTA layout is hidden. updateBottomCta later
     * restores the default placement once and clears the flag.
     */
    private var isCtaShown: Boolean = false
    /**
     * Receives the card height on every non-null profile result; it is set through
     * setHeightListener.
     */
    private var profileHeightListener: ProfileCardHeightListener? = null
    /**
     * Keeps the first-time CTA placement to the first non-null profile result for the life of this
     * instance.
     */
    private var ctaInitialized = false

    @Inject
    lateinit var lordeTorLauncher: LordeTorLauncher

    /**
     * Routes each action result through actionStateListener below, so outer listeners, the view
     * model and the follow-up handling all see it.
     */
    override fun onActionStateReceivedResource(resource: Resource<ActionResponse>) {
        actionStateListener.onActionStateReceived(resource)
    }

    override fun setupViews() {
        super.setupViews()
        // Checks on every scroll state change. findLastVisibleItemPosition returns -1 when no item
        // is visible, and that case is skipped. The layout manager must be a LinearLayoutManager,
        // and the item at that position must be a Section, or the casts throw.
        binding.sections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastItemVisiblePos =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (lastItemVisiblePos > -1 && ((sectionAdapter.getItems().size()) >= lastItemVisiblePos)) {
                    val section = sectionAdapter.getItems().get(lastItemVisiblePos) as Section
                    // The nudge is shown only when the last visible section has exactly this name.
                    if (section.section == "partnerPreferencesComparisonWithDetailsv3") {
                        showViewToBottomNudge()
                    }
                }
            }
        })
    }

    /**
     * Acts only while the DAILY10 sub-tab is selected. updateBottomCta gets the flag stored before
     * this call. The stored flag and the helper are updated only when the value actually changes.
     */
    override fun updateUserVisible(value: Boolean) {
        if (mTabBottomHelperSingleton.getCurrentSelectedTab() == AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal) {
            updateBottomCta(isUserVisible)
            if (isUserVisible != value) {
                setUserVisibleFlag(value)
                mTabBottomHelperSingleton.setLastProfileVisitedActnBtnVisible(value)
            }
        }
    }

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.daily_recommendations

    override fun getScreenID(): SCREEN = SCREEN.DR

    private fun observeMalePaStatusChange() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            malePaStatusUsecase.observeStatus()
                .distinctUntilChanged(areEquivalent = { oldStatus, newStatus ->
                    oldStatus.name == newStatus.name
                }).collect { status ->
                    currentCoroutineContext().ensureActive()
                    // Statuses are compared by name to drop repeats. Each branch runs only when
                    // the base class's malePaStatus is not already the incoming status, so the
                    // layout is shown or hidden on a change rather than on every emission.
                    if (status == MalePaStatus.CAN_SHOW_COUNTER && (malePaStatus != MalePaStatus.CAN_SHOW_COUNTER)) {
                        BottomCtaController.showCtaLayout(binding.linearBottomCta)
                    } else if (status == MalePaStatus.COMPLETE && malePaStatus != MalePaStatus.COMPLETE) {
                        BottomCtaController.hideCtaLayout(binding.linearBottomCta)
                        isCtaShown = true
                    }
                }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection comes before observing, so lordeTorLauncher is ready for any action that
        // follows a loaded profile.
        InjectorHolder.get().injectDrProfile(this)
        viewModel.profileDetails.observe(this) { response ->
            onProfileLoaded(response)
        }
    }

    /**
     * A null resource is ignored. The height is taken from whichever card variant is in use and is
     * 0 if that view has not been laid out yet.
     */
    private fun onProfileLoaded(resource: Resource<*>?) {
        resource?.let {
            val layout = if (canShowRedesignedProfileCard()) {
                binding.cardProfile
            } else {
                binding.profileCard
            }
            val height = layout.height
            profileHeightListener?.onProfileCardHeightChanged(height)
            if (!ctaInitialized) {
                val status = malePaStatusUsecase.handleRequest(GetCurrentStatus)
                if (status == MalePaStatus.CAN_SHOW_COUNTER) {
                    BottomCtaController.updateCtaMargin(binding.linearBottomCta)
                } else {
                    mTabBottomHelperSingleton.showBottomCTAUpDefault(binding.linearBottomCta)
                }
                ctaInitialized = true
            }
        }
    }

    fun setHeightListener(listener: ProfileCardHeightListener?) {
        this.profileHeightListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMalePaStatusChange()
    }

    /**
     * Resets the page by scrolling the list to its first item and expanding the app bar with
     * animation.
     */
    fun scrollToTop() {
        binding.sections.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * The status is read fresh on every call. A visible user hides the bar and a hidden one shows
     * it, through BottomCtaController when the status is CAN_SHOW_COUNTER and through the tab
     * helper otherwise.
     */
    private fun updateBottomCta(userVisible: Boolean) {
        if (userVisible) {
            val status = malePaStatusUsecase.handleRequest(GetCurrentStatus)
            if (status == MalePaStatus.CAN_SHOW_COUNTER) {
                BottomCtaController.hideBottomCta(binding.linearBottomCta)
            } else {
                mTabBottomHelperSingleton.hideBottomBarWithAnimationDr(binding.linearBottomCta)
            }
        } else {
            val status = malePaStatusUsecase.handleRequest(GetCurrentStatus)
            if (status == MalePaStatus.CAN_SHOW_COUNTER) {
                BottomCtaController.showCtaAsync(binding.linearBottomCta)
            } else {
                if (isCtaShown) {
                    mTabBottomHelperSingleton.showBottomCTAUpDefault(binding.linearBottomCta)
                    isCtaShown = false
                }
                mTabBottomHelperSingleton.showBottomBarWithAnimationDr(binding.linearBottomCta)
            }

        }
    }

    /**
     * Fetched lazily, on first use, from the shared singleton.
     */
    val mTabBottomHelperSingleton: TabsAndBottomHelperSingleton by lazy {
        TabsAndBottomHelperSingleton.getInstance()
    }

    /**
     * An outer listener gets the first chance. The view model is updated when there is no listener
     * or it returns false. The follow-up handling needs the fragment to be added, because it uses
     * childFragmentManager.
     */
    private val actionStateListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(resource: Resource<ActionResponse>): Boolean {
            val result = actionResponseListener?.onActionStateReceived(resource) ?: false
            if (!result)
                viewModel.onResourceUpdate(resource)
            // post action call needs to be executed always
            if (isAdded) {
                resource.handleActionResponse(
                    childFragmentManager,
                    this@DRProfileDetailFragment,
                    lordeTorLauncher,
                    prinoVan.eventSource
                )
            }
            return result
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param profileId Profile Id.
         * @param profileType Profile Type.
         * @return A new instance of fragment DRProfileDetailFragment.
         */
        fun newInstance(
            profileId: String,
            profileType: ProfileTypeConstants,
            prinoVan: EventContext
        ): DRProfileDetailFragment {
            // The profile id and type are stored under "param1" and "param2", the type as its
            // toString value, so the reading side must parse it from that string.
            val fragment = DRProfileDetailFragment()
            val args = Bundle()
            args.putString("param1", profileId)
            args.putString("param2", profileType.toString())
            BaseFragment.addPrinoVan(args, prinoVan)
            fragment.arguments = args
            return fragment
        }
    }

}
