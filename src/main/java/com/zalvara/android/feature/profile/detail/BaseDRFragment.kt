/*
 * Shows one member's detail page inside a host activity or parent fragment, using one of two
 * profile cards chosen by an experiment bucket plus a RecyclerView of sections. When the view is
 * created, setupViews configures the card, observeViewModel wires the view model's profile and
 * action LiveData, and setupRelationshipManager binds the relationship CTA. Loaded profiles flow
 * through dispatchResource, which binds the card, submits sections and sets bottom padding from
 * the contact status. Action events flow through handleProfileState, which opens activities,
 * dialogs, payment or hidden and deleted cards, then clears the event. onAttach, onCreate and
 * onCreateView must run first, because they set the listener, arguments and injected fields that
 * the lazy members read.
 */
package com.zalvara.android.feature.profile.detail

import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowMaskedLayer
import app.profile.card.ShowMessageAction
import app.profile.card.UiEffect
import adapter.delegate.AdapterDelegate as SectionDelegate
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import app.astro2.AstroLauncher
import app.relationship.binders.RelationshipViewManager
import app.profile.ui2.animateDrCtaHeight
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.getMembershipType
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity as FamilyDetailActivity
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import databinding.ProfileDetailBinding
import app.databinding.ProfileMaskBinding
import profile.detail.delegates.AboutSectionDelegate
import profile.detail.delegates.AdSectionDelegate
import profile.detail.delegates.AstroSectionDelegate
import profile.detail.delegates.FamilyDetailsDelegate
import profile.detail.delegates.HobbiesInterestsDelegate
import profile.detail.delegates.InterestsAndMoreDelegate
import profile.detail.delegates.MessageStateDelegate
import profile.detail.delegates.OldSectionDataDelegate
import profile.detail.delegates.IxbeNorDetailsDelegate
import profile.detail.delegates.ProfileSectionDelegate
import profile.detail.delegates.RequestsSectionDelegate
import di.Injector
import app.inbox.contactfilter.FilteredContactTracker
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper as ProfileHelper
import app.ui.binding.ImageLoadCallback
import app.calrono.CalroNoLauncher
import java.util.Locale
import com.zalvara.android.tracking.metadata.TAB
import app.tracking8.EventContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.callevia.LaunchTimeTracker
import gamification.malepa.CheckStatusRequest
import gamification.malepa.MalePaStatusManager
import nudge.NudgeParams
import nudge.NudgeListener
import app.preference.NudgeOnBoardingLauncher
import app.payment.launch.PaymentFlowLauncher
import app.profile.actions.AddAstroState
import app.profile.actions.AddFamilyState
import app.profile.actions.CancelListener
import app.profile.actions.ShowContactState
import app.profile.actions.HandleAsPerContactStatusState
import app.profile.actions.HiddenProfileView
import app.profile.actions.ProfileActionViewModel
import app.profile.actions.DeletedProfileView
import app.profile.actions.CalroNoPayload
import app.astro.AstroLinksDialog
import app.profile.actions.ViewState2
import app.profile.actions.ShowAddPhoneState
import app.profile.actions.ShowAddPhotoState
import app.profile.actions.ShowAstroPopupState
import app.profile.actions.DismissState
import app.profile.actions.IdleState
import app.profile.actions.ShowProfileUpgradeState
import app.profile.actions.EmptyState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import screentracking.TrackableScreen
import app.profile.tracking.SectionAdapter as ProfileSectionsAdapter
import app.profile.tracking.EventCallback as ProfileTrack
import app.profile.tracking.TrackingCallback as TrackEventListener
import feature.alnelix.AlneLixOnBoarding
import feature.alnelix.AlneLixUseCase
import chat.ChatTransferLauncher
import app.numberverification.VerificationActivityResolver

/**
 * Subclasses may override setupViews, observeViewModel, setupRelationshipManager,
 * createRelationshipViewManager and onActionStateReceivedResource; onViewCreated calls the first
 * three in that order, so overrides must keep the state each later step relies on.
 */
open class BaseDRFragment : BaseFragment(), ActionStateListener<UiEffect>, NudgeListener,
    PerformanceTracker, CancelListener, TrackableScreen {

    /**
     * Filled by injectDependencies in onCreateView; the lazy viewModel reads it, so viewModel must
     * not be touched before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Guards attachAdapterOnce so the adapter is set on the sections list only on the first image
     * callback, whichever of success or error comes first.
     */
    private var listAttached = false

    /**
     * Set only by a SUCCESS resource carrying data; until then it is null, so displayName returns
     * null and the show*Card methods do nothing.
     */
    var profile: Profile? = null
        private set

    /**
     * Created in onCreate and cleared in onDetach; setupViews also calls its onSuccess directly,
     * so the adapter is attached even if no image load reports back.
     */
    private var loadCallback: ImageLoadCallback? = null

    /**
     * Only bucket B selects the redesigned cardProfile; every other bucket uses the older
     * profileCard, and all card-specific getters follow this choice.
     */
    @Inject
    lateinit var drProfileCardRedesignPart1: ExperimentBucket

    /**
     * Assigned a LinearLayoutManager in onCreateView and applied to the sections list in
     * setupViews.
     */
    lateinit var mLayoutManger: RecyclerView.LayoutManager

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    @Inject
    lateinit var alneLixOnboardingUseCase: AlneLixOnBoarding

    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    /**
     * Set when the hidden or deleted card is shown and never reset here; each later visibility
     * change restarts that card's countdown and notifies the host again.
     */
    private var pendingMemberCard: Boolean = false
    private var pendingNameCard: Boolean = false

    /**
     * Changed only through setUserVisibleFlag.
     */
    var isUserVisible = false

    /**
     * Set from outside through setNavigationListener and used for next and action callbacks,
     * unlike navigationCallback, which is looked up from the parent fragment or activity on each
     * read.
     */
    private var navigationListener: ICanMoveToNextPrev? = null

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    /**
     * Read from the "param1" argument in onCreate; it stays uninitialised when there are no
     * arguments, which is what hasProfileId checks.
     */
    lateinit var profileId: String
    /**
     * Parsed with valueOf from "param2", so a missing argument (empty string) or an unknown name
     * throws IllegalArgumentException in onCreate.
     */
    lateinit var currentProfileType: ProfileTypeConstants

    /**
     * Resolved in onAttach from the context, or else from the parent fragment;
     * onActionStateReceived asks it first whether an effect is already handled.
     */
    private var fragmentListener: OnFragmentInteractionListener? = null

    /**
     * Created in setupRelationshipManager after the view exists, because the manager takes the
     * view lifecycle's scope; onDetach, onActivityResult, checkAlneLixExhausted and
     * ShowContactState all assume it has been created.
     */
    private lateinit var relationshipViewManager: RelationshipViewManager

    /**
     * Set in onAttach only when the context is an AppCompatActivity; the lazy adapter, its
     * delegates and the astro dialog read it.
     */
    protected lateinit var parentActivity: AppCompatActivity

    /**
     * Inflated in onCreateView; callers outside the view lifecycle can use hasBinding to check it
     * first.
     */
    lateinit var binding: ProfileDetailBinding

    @Inject
    lateinit var profileHelper: ProfileHelper

    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var iProfileTrack: ProfileTrack

    /**
     * Receives each relationship action response forwarded by onActionStateReceivedResource; set
     * to null in onDetach.
     */
    var actionResponseListener: ActionStateListener<Resource<ActionResponse>>? = null

    /**
     * Filled in onCreateView right after injection, from the status manager's answer to
     * CheckStatusRequest.
     */
    var malePaStatus: MalePaStatus? = null
        private set

    /**
     * Started each time the page becomes visible and stopped when a profile loads while visible,
     * so one trace spans from visibility to a successful load.
     */
    private val profileViewTracker = FirebasePerformanceTracker("dr_profile_view")

    /**
     * Top guideline of the card as a fraction of its height; setGuidelinePercent only takes effect
     * if called before setupViews, which applies it once.
     */
    private var guidelinePercent = 0.03f

    /**
     * Request codes for the activities started in handleProfileState; onActivityResult refreshes
     * the profile for any of these four.
     */
    private val horoscopeRequestCode = 463
    private val familyRequestCode = 483
    private val numberVerifyRequestCode = 482
    private val memberPhotoRequestCode = 481

    private val sections by lazy { mutableListOf<Section>() }

    /**
     * Built on first use, in attachAdapterOnce, and needs parentActivity and viewModel, so it must
     * not be read before onAttach and injection. Each delegate renders its own kind of Section;
     * the about and message delegates show the about-me nudge through their lambda.
     */
    val sectionAdapter: ProfileSectionsAdapter by lazy {
        ProfileSectionsAdapter(
            parentActivity,
            listOf(
                ProfileSectionDelegate(parentActivity, viewModel, iProfileTrack = iProfileTrack),
                AboutSectionDelegate(parentActivity, viewModel) { showAboutMeNudge() },
                FamilyDetailsDelegate(parentActivity, viewModel),
                AstroSectionDelegate(parentActivity, viewModel),
                HobbiesInterestsDelegate(parentActivity, viewModel),
                InterestsAndMoreDelegate(parentActivity, viewModel),
                IxbeNorDetailsDelegate(parentActivity, viewModel, this),
                RequestsSectionDelegate(viewModel),
                MessageStateDelegate(parentActivity, viewModel) { showAboutMeNudge() },
                createOldSectionDelegate(),
                AdSectionDelegate(parentActivity)
            )
        )
    }

    /**
     * Scoped to this fragment through the injected factory; the decorator is set once, when the
     * instance is first fetched here.
     */
    val viewModel: ProfileActionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileActionViewModel::class.java).apply {
            decorator = DECORATOR.PROFILE_PAGE_2
        }
    }

    /**
     * The hidden and deleted cards built here call navigationCallback's onBack from their
     * callback, so the host goes back; memberCardViewAlt below passes true and no callback and is
     * used for the contact card.
     */
    private val memberCardView: HiddenProfileView by lazy {
        HiddenProfileView(activity as Context, layoutInflater, binding.hiddenMemberScene, false, currentProfileType) {
            navigationCallback?.onBack()
        }
    }

    private val nameCardView: DeletedProfileView by lazy {
        DeletedProfileView(activity as Context, layoutInflater, binding.hiddenMemberScene, false, currentProfileType) {
            navigationCallback?.onBack()
        }
    }

    private val memberCardViewAlt: HiddenProfileView by lazy {
        HiddenProfileView(activity as Context, layoutInflater, binding.hiddenMemberScene, true, currentProfileType, null)
    }

    /**
     * A rendezvous channel: the relationship manager sends CTA states into it, and each send waits
     * until the coroutine started in onCreateView takes the state to animate the CTA height.
     */
    private val relationshipStateFlow = Channel<RelationshipState2>()

    /**
     * Looked up on every read: parent fragment first, then activity, and null when neither
     * implements the interface.
     */
    private val navigationCallback: ICanMoveToNextPrev?
        get() =
            when {
                parentFragment != null && parentFragment is ICanMoveToNextPrev ->
                    parentFragment as ICanMoveToNextPrev
                activity != null && activity is ICanMoveToNextPrev ->
                    activity as ICanMoveToNextPrev
                else -> null
            }

    /**
     * Same lookup order as navigationCallback, for the host that is told when a hidden or deleted
     * card is shown again.
     */
    private val navigationCallbackCta: ICheckProfileHiddenCallback?
        get() =
            when {
                parentFragment != null && parentFragment is ICheckProfileHiddenCallback ->
                    parentFragment as ICheckProfileHiddenCallback
                activity != null && activity is ICheckProfileHiddenCallback ->
                    activity as ICheckProfileHiddenCallback
                else -> null
            }

    /**
     * This getter and the two below return the view from whichever card
     * canShowRedesignedProfileCard selects, so they match what updateCardVisibility shows; all
     * need binding to be inflated.
     */
    private val albumContainer: LinearLayout
        get() {
            return if (canShowRedesignedProfileCard()) {
                binding.cardProfile.binding.captionContainer
            } else {
                binding.profileCard.binding.rlUserAlbum
            }
        }

    private val guideLine: Guideline
        get() {
            return if (canShowRedesignedProfileCard()) {
                binding.cardProfile.binding.guidelineTop
            } else {
                binding.profileCard.binding.guidelineTopSection
            }
        }

    private val singlePhotoView: ImageView
        get() {
            return if (canShowRedesignedProfileCard()) {
                binding.cardProfile.binding.photoImage
            } else {
                binding.profileCard.binding.imageViewSinglePhoto
            }
        }

    /**
     * Read from preferences on each access and passed to the relationship manager.
     */
    protected val gender: GenderEnum
        get() = preferenceHelper.getGender()

    val displayName: String?
        get() = profile?.basic?.displayName

    /**
     * Reached from both image callbacks and from setupViews; the flag makes every call after the
     * first a no-op, so the list is never given the adapter twice.
     */
    private fun attachAdapterOnce() {
        if (!listAttached) {
            listAttached = true
            binding.sections.adapter = sectionAdapter
        }
    }

    /**
     * Turns the dimensions into pixels with toPx and applies them as the redesigned card's side,
     * top and bottom margins and corner radius; the cast throws ClassCastException if cvRoot is
     * not inside a CollapsingToolbarLayout.
     */
    private fun applyCardMargins() {
        val sidePadding = 15.toPx(requireContext())
        val cornerRadius = 16.toPx(requireContext())
        val topMargin = 10.toPx(requireContext())
        val bottomMargin = 4.toPx(requireContext())

        val lp = binding.cvRoot.layoutParams as CollapsingToolbarLayout.LayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.setMargins(sidePadding, topMargin, sidePadding, bottomMargin)
        binding.cvRoot.layoutParams = lp

        binding.cvRoot.setRadius(cornerRadius.toFloat())
    }

    /**
     * Only the card variant that is shown receives the profile.
     */
    private fun bindProfileToCard(profile: Profile) {
        if (canShowRedesignedProfileCard()) {
            binding.cardProfile.setProfile(profile)
        } else {
            binding.profileCard.setProfile(profile)
        }
    }

    /**
     * Sizes the card image from the activity, makes this fragment the card's action listener and
     * attaches the card with the page's journey context; the image height is skipped when
     * detached.
     */
    private fun setupProfileCard() {
        if (canShowRedesignedProfileCard()) {
            activity?.let { binding.cardProfile.setImageHeight(ZalvaraUtils.getProfileImgHeight(it)) }
            binding.cardProfile.profileCardActionListener = this
            binding.cardProfile.attach(activity, prinoVan, this)
        } else {
            activity?.let { binding.profileCard.setImageHeight(ZalvaraUtils.getProfileImgHeight(it)) }
            binding.profileCard.profileCardActionListener = this
            binding.profileCard.attach(activity, prinoVan, this)
        }
    }

    private fun createOldSectionDelegate(): SectionDelegate<Section> =
        OldSectionDataDelegate(parentActivity, viewModel)

    /**
     * Calls replay on the relationship manager only while nothing has been sent and the onboarding
     * has not been dismissed; reached from onResume and on becoming visible, so
     * setupRelationshipManager must have run.
     */
    fun checkAlneLixExhausted() {
        if (!alneLixUseCase.hasSentAny() && !alneLixOnboardingUseCase.isDismissed()) {
            relationshipViewManager.replay()
        }
    }

    /**
     * Like the two cards below, this one hides the active card and the sections and shows the
     * hidden-member scene, but it sets no pending flag, so its countdown is not restarted on
     * visibility.
     */
    private fun showContactCard() {
        profile?.basic?.let {
            hideCards()
            binding.sections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            memberCardViewAlt.showHiddenProfile(GenderEnum.getEnum(it.isMale))
        }
    }

    private fun showNameCard() {
        profile?.basic?.let {
            hideCards()
            binding.sections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            nameCardView.showDeletedProfile(GenderEnum.getEnum(it.isMale), it.displayName)
            pendingNameCard = true
        }
    }

    private fun showMemberCard() {
        profile?.basic?.let {
            hideCards()
            binding.sections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            memberCardView.showHiddenProfile(GenderEnum.getEnum(it.isMale))
            pendingMemberCard = true
        }
    }

    /**
     * Inflates the mask layout without attaching it and enters a Scene, which replaces whatever
     * the banner held before; tapping the banner only reveals the expanded view.
     */
    private fun showContactedBanner(data: Map<String, String>) {
        binding.contactedBanner.visibility = View.VISIBLE
        val userBinding = ProfileMaskBinding.inflate(
            LayoutInflater.from(context),
            binding.contactedBanner,
            false
        )
        userBinding.viewModel = viewModel
        userBinding.links = data
        userBinding.root.setOnClickListener { userBinding.expandedView.visibility = View.VISIBLE }
        Scene(binding.contactedBanner, userBinding.root).enter()
    }

    /**
     * Runs first in setupViews so the card-specific getters and setupProfileCard work on the card
     * that is shown; only the redesigned card gets the margin changes.
     */
    private fun updateCardVisibility() {
        if (canShowRedesignedProfileCard()) {
            binding.profileCard.visibility = View.GONE
            binding.cardProfile.visibility = View.VISIBLE
            applyCardMargins()
        } else {
            binding.profileCard.visibility = View.VISIBLE
            binding.cardProfile.visibility = View.GONE
        }
    }

    /**
     * The upgrade button also passes a referral model built from the journey and the button text;
     * other callers pass none. Null data becomes an empty map.
     */
    private fun launchPayment(data: Map<String, String>?, isUpgradeButton: Boolean, viewText: String) {
        if (isUpgradeButton) {
            with(paymentsFlowLauncher) { requireContext().launchFromParams(
                data ?: emptyMap(),
                prinoVan,
                PaymentUtils.getPaymentReferralModel(prinoVan, viewText)
            ) }
        } else {
            with(paymentsFlowLauncher) { requireContext().launchFromParams(
                data ?: emptyMap(),
                prinoVan
            ) }
        }
    }

    /**
     * Only for search-by-id pages, and on every visibility change: tracks the event when the view
     * model implements TrackEventListener, then shows the matching nudge.
     */
    private fun trackShidSearch() {
        if (currentProfileType == ProfileTypeConstants.search_by_id) {
            if (viewModel is TrackEventListener) {
                (viewModel as TrackEventListener).trackEvent("profile_view_shid_search", null, false, "")
            }
            showNudge("profile_view_shid_search")
        }
    }

    /**
     * The nudge is keyed by profile, event name, profile type and screen; its next action calls
     * onNavigateNext, so the pager moves on.
     */
    private fun showNudge(eventName: String) {
        profileType.let {
            nudgeOnBoardingLauncher.show(
                childFragmentManager,
                NudgeParams(profileId, eventName, it, ScreenType.FullProfileView, prinoVan),
                this,
                { onNavigateNext() }
            )
        }
    }

    private fun showAboutMeNudge() {
        showNudge("profile_about_me")
    }

    /**
     * Non-success statuses such as loading or error are ignored. The tracker stops even when
     * SUCCESS carries no data, as long as the page is visible, and the launch trace stops only
     * when the launch tracker loaded this profile.
     */
    private fun dispatchResource(resource: Resource<Profile>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    profile = it
                    binding.justJoined = profile?.relationshipActions?.just_joined ?: false
                    binding.membershipTag = it.account.membershipTag
                    binding.borderType = it.other.borderType
                    bindProfileToCard(it)
                    sectionAdapter.submitSections(it.sections)
                    updateContactStatusLayout(it)
                }
                if (userVisibleHint) {
                    stopTracking()
                    if (LaunchTimeTracker.isLoadedProfile(profileId)) {
                        LaunchTimeTracker.stopLaunchTrace()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Premium gives 90 dp of bottom padding, the "Free" membership type 75 dp, and any other
     * membership type 90 dp.
     */
    private fun applyBottomPadding() {
        if (preferenceHelper.isMemberPremium()) {
            this.binding.sections.setPadding(0, 0, 0,
                ZalvaraUtils.convertDip2Pixels(
                    this.binding.sections.context,
                    90
                )
            )
        } else if (preferenceHelper.getMembershipType() == "Free") {
            this.binding.sections.setPadding(0, 0, 0,
                ZalvaraUtils.convertDip2Pixels(
                    this.binding.sections.context,
                    75
                )
            )
        } else {
            this.binding.sections.setPadding(0, 0, 0,
                ZalvaraUtils.convertDip2Pixels(
                    this.binding.sections.context,
                    90
                )
            )
        }
    }

    /**
     * Compares the status with each enum name lowercased with the default locale, e.g.
     * PROFILE_CONTACTED becomes "profile_contacted". Contacted statuses hide the banner and pad
     * 115 dp; not contacted or filtered hide it and use the membership padding; any other value
     * shows the banner and pads 115 dp.
     */
    private fun updateContactStatusLayout(profile: Profile) {
        val status = profile.relationshipActions.contactStatus
        if (status == RelationshipStatus.PROFILE_CONTACTED.toString().lowercase(Locale.getDefault()) ||
            status == RelationshipStatus.MEMBER_CONTACTED.toString().lowercase(Locale.getDefault()) ||
            status == RelationshipStatus.MEMBER_FILTERED_CONTACTED.toString().lowercase(Locale.getDefault()) ||
            status == RelationshipStatus.MEMBER_CONTACTED_TODAY.toString().lowercase(Locale.getDefault()))
        {
            binding.statusBanner.visibility = View.GONE
            this.binding.sections.setPadding(0, 0, 0,
                ZalvaraUtils.convertDip2Pixels(
                    this.binding.sections.context,
                    115
                )
            )
        } else if (status == RelationshipStatus.NOT_CONTACTED.toString().lowercase(Locale.getDefault()) ||
            status == RelationshipStatus.MEMBER_FILTERED.toString().lowercase(Locale.getDefault()))
        {
            binding.statusBanner.visibility = View.GONE
            applyBottomPadding()
        } else {
            binding.statusBanner.visibility = View.VISIBLE
            this.binding.sections.setPadding(0, 0, 0,
                ZalvaraUtils.convertDip2Pixels(
                    this.binding.sections.context,
                    115
                )
            )
        }
    }

    /**
     * Used once the contact layout is hidden, leaving only 8 dp below the list.
     */
    private fun resetBottomPadding() {
        this.binding.sections.setPadding(0, 0, 0, ZalvaraUtils.convertDip2Pixels(this.binding.sections.context, 8))
    }

    private fun hideCards() {
        if (canShowRedesignedProfileCard()) {
            binding.cardProfile.visibility = View.GONE
        } else {
            binding.profileCard.visibility = View.GONE
        }
    }

    protected fun injectDependencies() {
        Injector.component().inject(this)
    }

    /**
     * Lets callers check before using profileId, since onCreate only sets it when arguments exist.
     */
    fun hasProfileId() = this::profileId.isInitialized

    /**
     * The host gets the first chance; if it returns true nothing else runs, and a null host counts
     * as not handled. Otherwise the three known effects are handled here and return true, and any
     * other effect returns false so the caller can deal with it.
     */
    override fun onActionStateReceived(state: UiEffect): Boolean {
        val handled = fragmentListener?.onActionHandled(state, profileId) ?: false
        if (!handled) {
            when (state) {
                is ShowChatScreenState -> {
                    // The banner takes a string map, so each value is converted with toString.
                    showContactedBanner(state.data.mapValues { it.value.toString() })
                    resetBottomPadding()
                    binding.contactLayout.visibility = View.GONE
                }
                is ShowMaskedLayer -> {
                    launchPayment(state.data, false, "")
                }
                is ShowMessageAction -> {
                    ChatTransferLauncher.openChat(requireActivity(), state.data.toMap(), false)
                }
                else -> {
                    return false
                }
            }
            return true
        }
        return handled
    }

    open fun onActionStateReceivedResource(actionResponse: Resource<ActionResponse>) {
        actionResponseListener?.onActionStateReceived(actionResponse)
        ZalvaraUtils.showLog("BaseDRFragm3", "testing")
    }

    fun canShowRedesignedProfileCard(): Boolean {
        return drProfileCardRedesignPart1 == ExperimentBucket.B
    }

    fun setNavigationListener(listener: ICanMoveToNextPrev?) {
        navigationListener = listener
    }

    /**
     * Ignored on a double tap; otherwise opens the astro flow with the activity's fragment
     * manager, so the context must be an AppCompatActivity or the cast throws.
     */
    override fun onCancel() {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        iAstroLauncher.launch(
            prinoVan,
            profileId,
            AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION,
            this,
            (context as AppCompatActivity).supportFragmentManager
        )
    }

    override fun onNavigateNext() {
        navigationListener?.moveToNext()
    }

    fun setGuidelinePercent(percent: Float) {
        guidelinePercent = percent
    }

    /**
     * Order matters: the presenter gets the profile and journey key, then the manager is created,
     * given the journey, bound to the CTA view and given the response listener before start is
     * called.
     */
    open fun setupRelationshipManager() {
        relationshipViewModel.updateProfile(profileId, MetaKey(prinoVan))
        relationshipViewManager = createRelationshipViewManager()
        relationshipViewManager.initPrinoVan(prinoVan)
        binding.relationshipCta.setupWithManager(relationshipViewManager)
        relationshipViewManager.setActionResponseListener { onActionStateReceivedResource(it) }
        relationshipViewManager.start()
    }

    /**
     * Observers are owned by the view lifecycle, so updates stop when the view is destroyed and a
     * recreated view gets a fresh pair. Null values are skipped.
     */
    @SuppressLint("FragmentLiveDataObserve")
    open fun observeViewModel() {
        // Initialised with this page's profile id and journey before the two observers are added.
        viewModel.initialize(profileId, prinoVan)

        viewModel.profileDetails.observe(viewLifecycleOwner) { if (it != null) dispatchResource(it) }
        viewModel.actionEvents.observe(viewLifecycleOwner) { if (it != null) handleProfileState(it) }
    }

    /**
     * Card visibility is set first so guideLine, singlePhotoView and albumContainer return views
     * from the card that is shown; a tap on the single photo is passed on as a click on the album
     * container.
     */
    open fun setupViews() {
        updateCardVisibility()
        guideLine.setGuidelinePercent(guidelinePercent)
        setupProfileCard()
        binding.sections.layoutManager = mLayoutManger
        singlePhotoView.setOnClickListener { albumContainer.performClick() }
        loadCallback?.onSuccess()
    }

    /**
     * Uses the view lifecycle's scope, so it must run after onCreateView; the manager sends its
     * CTA states into relationshipStateFlow.
     */
    protected open fun createRelationshipViewManager(): RelationshipViewManager {
        return RelationshipViewManager(
            requireContext(),
            relationshipViewModel,
            gender,
            viewLifecycleOwner.lifecycleScope,
            relationshipStateFlow,
            focUsecase,
            malePaStatusUsecase,
            this
        )
    }

    /**
     * Passes the value to the page's performance tracker, which records it and stops.
     */
    override fun addAttributeAndStop(value: String) {
        profileViewTracker.addAttributeAndStop(value)
    }

    fun hasBinding() = this::binding.isInitialized

    /**
     * Every relationship action only notifies the navigation listener; the action and profile id
     * are not used.
     */
    override fun onRelationshipAction(intent: ACTIONS, profileId: String) {
        navigationListener?.onAction()
    }

    /**
     * Whether the member has scrolled the page's card under the pager's title bar (the pager
     * tells each page as its app bar moves); subclasses may override to react.
     */
    open fun updateUserVisible(value: Boolean) {
        setUserVisibleFlag(value)
    }

    /**
     * Writes only when the value changes.
     */
    open fun setUserVisibleFlag(flag: Boolean) {
        if (isUserVisible != flag) {
            isUserVisible = flag
        }
    }

    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    /** The journey the page was opened with (its arguments' evt_ref / evt_loc / tab). */
    private val openedWith: EventContext by lazy { BaseFragment.extractPrinoVanFromBundle(arguments) }

    override fun getPrinoVan(): EventContext = openedWith

    /** The tab the journey started in; matches when the journey names none. */
    override fun getTabID(): TAB = getPrinoVan().tab ?: TAB.MATCHES

    fun showViewToBottomNudge() {
        showNudge("profile_view_to_bottom")
    }

    /**
     * Each branch turns one view-model state into UI. Whatever the state, even one that is
     * ignored, clearActionEvents runs at the end so the event is not handled again when the
     * observer is called with the same value.
     */
    protected fun handleProfileState(state: ViewState2) {
        when (state) {
            is ShowAstroPopupState -> {
                AstroLinksDialog(parentActivity, state.horoscope.links, state.userName).show()
            }
            is AddAstroState -> {
                // Copies the state's bundle entries as extras; the result comes back to
                // onActivityResult, which refreshes the profile.
                startActivityForResult(Intent(context, AddHoroscopeDetailActivity::class.java).apply {
                    state.bundle.forEach {
                        putExtra(it.key, it.value)
                    }
                }, horoscopeRequestCode)
            }
            is ShowProfileUpgradeState -> {
                launchPayment(state.bundle, state.isButton, state.viewText)
            }
            is AddFamilyState -> {
                startActivityForResult(Intent(context, FamilyDetailActivity::class.java).apply {
                    state.bundle.forEach {
                        putExtra(it.key, it.value)
                    }
                }, familyRequestCode)
            }
            is ShowContactState -> {
                relationshipViewManager.onEvent(
                    ViewContactDetail(profileId, viewContactType = ViewContactType.VIEW_DETAILS_LISTING)
                )
            }
            // DismissState shows the hidden-member card and IdleState the deleted-profile card;
            // both drop the contact layout and shrink the bottom padding.
            DismissState -> {
                showMemberCard()
                resetBottomPadding()
                binding.contactLayout.visibility = View.GONE
            }
            IdleState -> {
                showNameCard()
                resetBottomPadding()
                binding.contactLayout.visibility = View.GONE
            }
            // A hidden member's page, as the profile screen's (a shown profile comes as LoadingState2).
            HandleAsPerContactStatusState("PROFILE_HIDDEN") -> {
                showContactCard()
            }
            // Lists the request options; item 0 tracks a photo request and item 1 a phone request,
            // and other indices do nothing.
            EmptyState -> {
                val builder = AlertDialog.Builder(requireContext())
                builder.setItems(R.array.profile_page_request_photo_phone_array) { _, which ->
                    when (which) {
                        0 -> viewModel.trackEvent("photoRequest", null, false, "")
                        1 -> viewModel.trackEvent("phoneRequest", null, false, "")
                    }
                }
                builder.show()
            }
            is ShowAddPhoneState -> {
                // A null bundle starts the verification screen without extras.
                startActivityForResult(numberVerificationIntentHandler.createIntent().apply {
                    state.bundle?.forEach {
                        putExtra(it.key, it.value)
                    }
                }, numberVerifyRequestCode)
            }
            is ShowAddPhotoState -> {
                startActivityForResult(Intent(requireContext(), MemberPhotoActivity::class.java).apply {
                    state.bundle?.forEach {
                        putExtra(it.key, it.value)
                    }
                }, memberPhotoRequestCode)
            }
            is CalroNoPayload -> {
                // Skipped when the fragment is not attached to an activity.
                activity?.let {
                    CalroNoLauncher.showFromPayload(it, state)
                }
            }
            is HandleAsPerContactStatusState -> {
                resetBottomPadding()
                binding.contactLayout.visibility = View.GONE
            }
            else -> {}
        }
        viewModel.clearActionEvents()
    }

    /**
     * Any of the four page request codes refreshes the profile whatever the result code, but only
     * once the profile type is set; request code 8367 calls replay on the relationship manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            horoscopeRequestCode,
            familyRequestCode,
            numberVerifyRequestCode,
            memberPhotoRequestCode -> {
                if (this::currentProfileType.isInitialized) {
                    viewModel.refreshProfile()
                }
            }
            8367 -> {
                relationshipViewManager.replay()
            }
        }
    }

    /**
     * The listener comes from the context if it implements the interface, otherwise from the
     * parent fragment; if neither does, a RuntimeException is thrown, so every host must provide
     * one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            parentActivity = context
        }
        if (context is OnFragmentInteractionListener) {
            fragmentListener = context
        } else {
            if (parentFragment !is OnFragmentInteractionListener) {
                throw RuntimeException("$context must implement OnFragmentInteractionListener")
            }
            fragmentListener = parentFragment as OnFragmentInteractionListener
        }
    }

    /**
     * Without arguments, profileId and currentProfileType stay uninitialised. Both image callbacks
     * do the same thing: they tell the host about the image transition, then attach the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it.getString("param1", "")
            currentProfileType = ProfileTypeConstants.valueOf(it.getString("param2", ""))
        }

        loadCallback = object : ImageLoadCallback {
            override fun onError() {
                fragmentListener?.onImageTransition(singlePhotoView, profileId)
                attachAdapterOnce()
            }

            override fun onSuccess() {
                fragmentListener?.onImageTransition(singlePhotoView, profileId)
                attachAdapterOnce()
            }
        }
    }

    /**
     * The order is inflate, layout manager, injection, then the male status check, which needs the
     * injected manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileDetailBinding.inflate(inflater, container, false)
        mLayoutManger = LinearLayoutManager(context)
        injectDependencies()
        malePaStatus = malePaStatusUsecase.handleRequest(CheckStatusRequest)
        // Reacts to every relationship CTA state change while the view is alive
        this@BaseDRFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Loops over every state until the view lifecycle's scope is cancelled; Main.immediate
            // runs the body without a new dispatch when already on the main thread.
            for (state in relationshipStateFlow) {
                this@BaseDRFragment.animateDrCtaHeight(state)
            }
        }
        return binding.root
    }

    /**
     * Stops the relationship manager, which assumes a view was created, and drops the listeners so
     * the host is no longer referenced.
     */
    override fun onDetach() {
        super.onDetach()
        loadCallback = null
        fragmentListener = null
        relationshipViewManager.stop()
        actionResponseListener = null
    }

    /**
     * Rechecks on every resume whether the relationship CTA should be replayed.
     */
    override fun onResume() {
        super.onResume()
        checkAlneLixExhausted()
    }

    /**
     * After setup, the hint is assigned to itself so setUserVisibleHint runs its visible-page
     * logic again now that the view and the relationship manager exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        setupRelationshipManager()
        userVisibleHint = userVisibleHint
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only when profileId is set and the page is visible; each such call restarts tracking,
        // restarts the countdown of a pending hidden or deleted card and notifies the host.
        if (hasProfileId() && isVisibleToUser) {
            checkAlneLixExhausted()
            startTracking()
            if (pendingMemberCard) {
                memberCardView.restartCountdown()
                navigationCallbackCta?.onHiddenChecked()
            }
            if (pendingNameCard) {
                nameCardView.restartCountdown()
                navigationCallbackCta?.onHiddenChecked()
            }
            trackShidSearch()
        }
    }

    override fun startTracking() {
        profileViewTracker.startTracking()
    }

    override fun stopTracking() {
        profileViewTracker.stopTracking()
    }

    /**
     * Implemented by the activity or the parent fragment, or onAttach throws; returning true from
     * onActionHandled stops this fragment's own handling of the effect.
     */
    interface OnFragmentInteractionListener {
        fun onImageTransition(imageView: View, profileId: String)
        fun onActionHandled(state: UiEffect, profileId: String): Boolean
    }

    /**
     * Found on the parent fragment or activity for going back from hidden cards, or set through
     * setNavigationListener for moving next and for relationship actions.
     */
    interface ICanMoveToNextPrev {
        fun onAction()
        fun onBack()
        fun moveToNext()
    }

    /**
     * Told every time a page with a pending hidden or deleted card becomes visible again.
     */
    interface ICheckProfileHiddenCallback {
        fun onHiddenChecked()
    }
}
