/*
 * Shows one profile's detail screen on top of BaseProfileDetailFragment and runs a strip of
 * similar profiles through a MatchesController. An action result goes through
 * dispatchActionResponse into the actionStateListener built in onCreate. That listener offers it
 * to the parent listener first. If the parent does not handle it, the listener updates the local
 * view models, or for a profile opened from the similar list it writes the new state to the
 * database. Events about similar profiles are passed on to forwardingListener, and the list's
 * bottom padding switches between a small and a large size. All three listener references are set
 * to null in onDetach.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import app.profile.card.ActionStateListener
import app.ui.lordetor.handleActionResponse
import app.ui.lordetor.LordeTorLauncher
import app.di4.InjectorHolder as AppInjector
import app.rating.AppRatingLauncher
import app.tracking8.EventContext

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BannerProfileSource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.MatchesController
import com.zalvara.android.feature.matches.ProfileCardHeightListener
import com.zalvara.android.feature.matches.ProfileEventListener
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.UserActionUtils

import similar.profile.SimilarProfileLoaded
import similar.profile.SimilarProfileViewModel
import javax.inject.Inject

class ProfileDetailFragment : BaseProfileDetailFragment(), ProfileEventListener {

    companion object {
        /**
         * Arguments go under fixed keys: "param1" to "param3", "action" and
         * "is_from_matches_swipe". profileType is stored as its toString text, not as an enum
         * value.
         */
        fun newInstance(
            profileId: String,
            profileType: ProfileTypeConstants,
            prinoVan: EventContext,
            isFromSimilarProfile: Boolean,
            action: String?,
            isFromMatchesSwipe: Boolean
        ): ProfileDetailFragment {
            val fragment = ProfileDetailFragment()
            val bundle = Bundle()
            bundle.putString("param1", profileId)
            bundle.putString("param2", profileType.toString())
            bundle.putBoolean("param3", isFromSimilarProfile)
            BaseFragment.addPrinoVan(bundle, prinoVan)
            bundle.putString("action", action)
            bundle.putBoolean("is_from_matches_swipe", isFromMatchesSwipe)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * It is created lazily because requireActivity throws until the fragment is attached.
     * setupProfileCard later calls attachView to bind it to the inflated root.
     */
    private val matchesController: MatchesController by lazy {
        MatchesController(requireActivity(), this, true, paymentsFlowLauncher)
    }

    @Inject
    lateinit var eventTracker: AppRatingLauncher

    /**
     * The view model is scoped to this fragment through viewModelFactory. Its SimilarProfileLoaded
     * states are consumed in observeViewModel.
     */
    internal val profileDetailViewModel: SimilarProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SimilarProfileViewModel::class.java]
    }

    // Receives the similar-profile events forwarded to the parent screen
    private var forwardingListener: ProfileEventListener? = null

    var heightListener: ProfileCardHeightListener? = null

    /**
     * This asks a new BannerProfileSource for 10 matches each time. onActivityResult treats an
     * empty result as a reason to reset the strip.
     */
    private fun loadSimilarProfiles(): List<MiniProfileData> {
        return BannerProfileSource().getMatches(10)
    }

    @Inject
    lateinit var lordeTorLauncher: LordeTorLauncher

    /**
     * 115 dp is converted to pixels for the view's density. This is the default padding that
     * restoreDefaultLayout returns to.
     */
    private fun setBottomPaddingSmall() {
        binding.rvSections.let { view ->
            view.setPadding(
                0, 0, 0, ZalvaraUtils.convertDip2Pixels(
                    view.context, 115
                )
            )
        }
    }

    /**
     * The 175 dp padding is applied only from onSimilarProfilesShown. Hiding similar profiles does
     * not undo it; only restoreDefaultLayout does.
     */
    private fun setBottomPaddingLarge() {
        binding.rvSections.let { view ->

            view.setPadding(
                0, 0, 0, ZalvaraUtils.convertDip2Pixels(
                    view.context, 175
                )
            )
        }
    }

    /**
     * This runs only when the fragment becomes invisible. It resets the similar-profile strip and
     * shrinks the padding back to 115 dp.
     */
    private fun restoreDefaultLayout() {
        matchesController.resetSimilarProfiles(true)
        setBottomPaddingSmall()
    }

    private fun addSimilarProfile(input: SimilarProfileInput) {
        matchesController.addSimilarProfile(input)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each loaded state is passed to the controller and then cleared. Without the clear,
        // LiveData would send the same state again when a new view lifecycle starts observing, and
        // the profile would be added twice.
        profileDetailViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is SimilarProfileLoaded) {
                getTAG()
                StringBuilder().append("got similar action done ").append(profileId)
                addSimilarProfile(state.similarProfileInput)
                profileDetailViewModel.clearState()

            }
        }
    }

    override fun onSimilarProfilesRefresh() {
        forwardingListener?.onSimilarProfilesRefresh()
    }

    override fun onSimilarProfilesShown() {
        forwardingListener?.onSimilarProfilesShown()
        setBottomPaddingLarge()
    }

    override fun onSimilarProfilesHidden() {
        forwardingListener?.onSimilarProfilesHidden()
    }


    /**
     * For a profile not opened from the similar list, this asks for similar profiles of this
     * profileId before the base closing logic runs.
     */
    override fun onProfileDetailClosing() {

        if (isFromSimilarProfile() == false) {
            profileDetailViewModel.loadProfile(profileId)
        }

        super.onProfileDetailClosing()
    }

    /**
     * Only CONNECT triggers a load, and it uses the parameter profileId rather than the fragment's
     * own field.
     */
    override fun onProfileActionSelected(actions: ACTIONS, profileId: String) {
        if (isFromSimilarProfile() == false && actions == ACTIONS.CONNECT) {
            profileDetailViewModel.loadProfile(profileId)
        }
        super.onProfileActionSelected(actions, profileId)
    }

    /**
     * The base class handles the response first. After onDetach the listener is null, so nothing
     * more is forwarded.
     */
    override fun dispatchActionResponse(actionResponse: Resource<ActionResponse>) {
        super.dispatchActionResponse(actionResponse)
        actionStateListener?.onActionStateReceived(actionResponse)
    }

    fun setForwardingListener(listener: ProfileEventListener?) {
        forwardingListener = listener
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2022 is handled. If data or its "CURRENT_POSITION" extra is missing,
        // the position falls back to 0.
        if (requestCode == 2022) {
            val similarProfiles = loadSimilarProfiles()
            if (similarProfiles.isNotEmpty()) {
                val currentPosition = data?.getIntExtra("CURRENT_POSITION", 0) ?: 0
                matchesController.showSimilarProfiles(similarProfiles, currentPosition)
            } else {
                matchesController.resetSimilarProfiles(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before anything reads lordeTorLauncher or eventTracker.
        AppInjector.component().injectProfileDetailFragment2(this)
        // This observes with the fragment as owner, not viewLifecycleOwner. It reports the card
        // height measured at the moment each non-null profile arrives.
        getProfileViewModel().profileDetails.observe(this) {
            if (it != null) {
                val actualHeight = binding.profileCard.height
                heightListener?.onProfileCardHeightChanged(actualHeight)
            }
        }
        // The listener returns the parent's handled flag, and false when there is no parent. Local
        // updates happen only when the parent did not handle the state. handleActionResponse still
        // runs whenever the fragment is added, whether the parent handled the state or not.
        actionStateListener = object : ActionStateListener<Resource<ActionResponse>> {
            override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
                val handled = getParentActionStateListener()?.onActionStateReceived(state) ?: false
                if (!handled) {
                    getProfileViewModel().onResourceUpdate(state)
                    if (isFromSimilarProfile() == false) {
                        profileDetailViewModel.onResourceUpdate(state)
                    } else {
                        // When profile is null, nothing is written.
                        profile?.let { UserActionUtils.updateCtaNewActionStateToDb(it.toMiniData()) }
                    }
                }
                if (isAdded) {
                    state.handleActionResponse(
                        childFragmentManager,
                        this@ProfileDetailFragment,
                        lordeTorLauncher,
                        prinoVan.eventSource
                    )
                }
                return handled
            }
        }


    }

    /**
     * Clearing these references keeps the detached fragment from calling back into its host.
     */
    override fun onDetach() {
        super.onDetach()
        forwardingListener = null
        heightListener = null
        actionStateListener = null
    }

    override fun setupProfileCard() {
        super.setupProfileCard()
        matchesController.attachView(binding.root)
    }

    //scroll to top item
    fun scrollToTop() {
        binding.rvSections.scrollToPosition(0)
        binding.appBar.setExpanded(true, true)
    }

    /**
     * restoreDefaultLayout touches binding, so it runs only when the view is ready and the
     * fragment is becoming hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewReady() && !isVisibleToUser) {
            restoreDefaultLayout()
        }
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        // The controller is refreshed only on a real change. Repeating the same value does
        // nothing.
        if (isLoading() != isLoading) {
            setLoading(isLoading)
            matchesController.refresh()
        }
    }

}
