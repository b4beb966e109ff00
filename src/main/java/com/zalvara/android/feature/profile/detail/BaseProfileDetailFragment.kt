/*
 * Shows one member's profile page: a card at the top, a list of server-sent sections, a
 * relationship action bar, and full-screen overlays for hidden, deleted, gated or chat states.
 * Setup runs in lifecycle order: onAttach finds the host listeners, onCreate reads profileId and
 * currentProfileType from the arguments, onCreateView inflates the binding, injects dependencies
 * and starts draining CTA changes, and onViewCreated wires the relationship bar, the card and the
 * view-model observers. From the view model, profileDetails feeds the card, sectionListing feeds
 * the section adapter, and actionEvents feed handlePageEffect. Navigation, scrolling, album and
 * hidden-profile callbacks go to the parent fragment first, else the activity, through the nested
 * interfaces. currentProfileType must be set and dependencies injected before viewModel is first
 * read, because its decorator is chosen from that type.
 */
package com.zalvara.android.feature.profile.detail

import adapter.delegate.AdapterDelegate
import app.advertisement.AdBannerController
import app.ads.banner.AdBannerManager
import adbanner.AddBannerDelegate
import app.tracking.cta.AdBannerCtaTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import app.astro2.AstroLauncher
import app.astro.AstroLinksDialog
import chat.ChatTransferLauncher
import app.calrono.CalroNoLauncher
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import app.profile.card.ActionStateListener
import com.zalvara.android.feature.profile.card.ParentActionDispatchListener
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowMaskedLayer
import app.profile.card.ShowMessageAction
import app.profile.card.ShowRvGatedLayer
import app.profile.card.UiEffect
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.isNearMe
import app.profile.tracking.EventCallback
import app.profile.tracking.SectionAdapter
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import app.inbox.contactfilter.FilteredContactTracker
import cta.handleCtaChange
import databinding.ChatGateBinding
import app.databinding.ProfileDetailV2Binding
import databinding.RvBlockedProfileBinding
import profile.detail.delegates.AboutSectionDelegate
import profile.detail.delegates.AstroSectionDelegate
import profile.detail.delegates.FamilyDetailsDelegate
import profile.detail.delegates.HobbiesInterestsDelegate
import profile.detail.delegates.InterestsAndMoreDelegate
import profile.detail.delegates.LoadingStateDelegate
import profile.detail.delegates.MessageStateDelegate
import profile.detail.delegates.OldSectionDataDelegate
import profile.detail.delegates.IxbeNorDelegate
import profile.detail.delegates.ProfileSectionDelegate
import profile.detail.delegates.RequestsSectionDelegate
import app.di4.InjectorHolder
import more.matches.RvGatingCarouselBannerHelper
import app.ui.binding.ImageLoadCallback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import gamification.malepa.MalePaStatusManager
import nudge.NudgeCallback
import app.preference.NudgeOnBoardingLauncher
import nudge.NudgeParams
import app.payment.launch.PaymentFlowLauncher
import profile.detail.state.ProfileFeatureMarker
import app.profile.actions.DismissState
import app.profile.actions.DeletedProfileView
import app.profile.actions.HandleAsPerContactStatusState
import app.profile.actions.IdleState
import app.profile.actions.HiddenProfileView
import app.profile.actions.ErrorState2
import app.profile.actions.ViewState2
import app.profile.actions.CancelListener
import app.profile.actions.ProfileActionViewModel
import app.profile.actions.AddFamilyState
import app.profile.actions.AddAstroState
import app.profile.actions.ShowAddPhoneState
import app.profile.actions.ShowAddPhotoState
import app.profile.actions.LoadingState2
import app.profile.actions.ShowAstroPopupState
import app.profile.actions.CalroNoPayload
import app.profile.actions.ShowContactState
import app.profile.actions.EmptyState
import app.profile.actions.ShowProfileUpgradeState
import relationship.state.RelationshipState2
import relationship.state.ProfileRelationshipPresenter
import app.relationship.binders.ProfileDetailRelationshipViewManager
import screen.ScreenTracker
import source.getPageSource
import app.numberverification.VerificationActivityResolver

/**
 * Open base for profile pages; subclasses can override the hooks setupProfileCard,
 * setupRelationshipViews, observeViewModel, createRelationshipViewManager, dispatchActionResponse,
 * onLoadingStateChanged and onProfileDetailClosing.
 */
open class BaseProfileDetailFragment : BaseFragment(), ActionStateListener<UiEffect>,
    ProfileFeatureMarker, NudgeCallback, CancelListener, PerformanceTracker, ScreenTracker {

    /**
     * Started when the page becomes visible in setUserVisibleHint and stopped when a SUCCESS
     * profile arrives while the page is visible, so it spans from shown to loaded.
     */
    private val performanceTracker = FirebasePerformanceTracker("listing_profile_view")

    /**
     * Read from argument "param1" in onCreate; hasProfileId reports whether it was ever assigned,
     * and reading it earlier throws.
     */
    lateinit var profileId: String
    /**
     * Read from argument "param2" through valueOf, which throws IllegalArgumentException for an
     * empty or unknown name.
     */
    lateinit var currentProfileType: ProfileTypeConstants
    /**
     * From argument "param3"; getBoolean gives false when the key is absent, and the value stays
     * null only when there is no arguments bundle at all.
     */
    protected var chatFlag: Boolean? = null
        private set

    /**
     * Host that may consume UI effects first and is told when the card image is ready; assigned in
     * onAttach, cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null
    protected lateinit var parentActivity: AppCompatActivity
    /**
     * Set only when the parent fragment implements ParentActionDispatchListener; it then hears
     * card actions and relationship-bar actions.
     */
    private var parentActionDispatchListener: ParentActionDispatchListener? = null
    /**
     * Receives every relationship action response through dispatchActionResponse; cleared in
     * onDetach.
     */
    var actionStateListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Target of navigateBack, which the nudge flow calls; set through setNudgeCallback.
     */
    private var navigator: NudgeCallback? = null

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var adBannerInsertionHelper: AdBannerManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adBannerUseCase: AdBannerController

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var shouldApplyRvGating: RvGatingCarouselBannerHelper

    @Inject
    lateinit var adBannerTracking: AdBannerCtaTracker

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager

    @Inject
    lateinit var iProfileTrack: EventCallback

    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    /**
     * Scoped to this fragment's own ViewModelStore, so each page has its own instance. The
     * decorator is picked once, on first access: RV gating wins over near-me, and anything else
     * gets PROFILE_PAGE_2. Later changes to currentProfileType do not change it.
     */
    val viewModel: ProfileActionViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ProfileActionViewModel::class.java).apply {
            decorator = (
                if (shouldApplyRvGating.shouldApplyGating(currentProfileType))
                    DECORATOR.PROFILE_PAGE_RV
                else if (currentProfileType.isNearMe())
                    DECORATOR.PROFILE_PAGE_NEAR_ME
                else
                    DECORATOR.PROFILE_PAGE_2
            )
            // A self preview suppresses the view model's actions.
            actionsSuppressed = isSelfPreview()
        }
    }

    /**
     * Set when the countdown placeholder for a hidden profile is shown; setUserVisibleHint then
     * restarts its countdown each time the page becomes visible again.
     */
    private var hiddenProfileShown = false
    /**
     * Same role as hiddenProfileShown, for the deleted-profile placeholder.
     */
    private var deletedProfileShown = false
    var ctaHidden = false
    /**
     * Reset in onCreateView so that each new view gets the adapter attached once.
     */
    private var adapterAttached = false

    /**
     * Applied to the card's guideline in setupProfileCard, so setGuidelinePercent only has effect
     * if it is called before that.
     */
    private var guidelinePercent = 0.03f

    lateinit var binding: ProfileDetailV2Binding

    private var albumOpenListener: ICanMoveToNextPrev? = null

    /**
     * Assigned only by a SUCCESS in applyProfileResource; the placeholders and displayName read
     * from it and do nothing, or give null, until then.
     */
    var profile: Profile? = null
        private set
    /**
     * Recreated in every onCreateView, so a new view never reuses the previous view's layout
     * manager.
     */
    lateinit var mLayoutManger: LinearLayoutManager
    private lateinit var relationshipViewManager: ProfileDetailRelationshipViewManager

    /**
     * Request codes for the screens that edit profile data; a result for any of the four makes
     * onActivityResult refresh the profile.
     */
    private val requestHoroscope = 463
    private val requestFamilyDetail = 483
    private val requestNumberVerification = 482
    private val requestMemberPhoto = 481

    private val emptySections: MutableList<Section> by lazy { mutableListOf() }

    /**
     * Built on first access, normally from attachAdapter. The delegates capture parentActivity and
     * viewModel, so onAttach and onCreate must already have run. The lazy value belongs to the
     * fragment, so a recreated view reattaches the same adapter instance.
     */
    val sectionAdapter: SectionAdapter by lazy {
        SectionAdapter(
            parentActivity,
            listOf(
                LoadingStateDelegate(parentActivity),
                AboutSectionDelegate(parentActivity, viewModel) { onAboutMeClicked() },
                HobbiesInterestsDelegate(parentActivity, viewModel),
                ProfileSectionDelegate(parentActivity, viewModel, { isSelfPreview() }, iProfileTrack),
                AstroSectionDelegate(parentActivity, viewModel),
                FamilyDetailsDelegate(parentActivity, viewModel),
                InterestsAndMoreDelegate(parentActivity, viewModel),
                OldSectionDataDelegate(parentActivity, viewModel),
                RequestsSectionDelegate(viewModel),
                createAboutMeDelegate(),
                MessageStateDelegate(parentActivity, viewModel) { onAboutMeClicked() },
                IxbeNorDelegate(
                    parentActivity,
                    viewModel,
                    viewModel.profileDetails,
                    this
                ) { onViewToBottom() },
                AddBannerDelegate(parentActivity, adBannerTracking, adBannerUseCase, paymentsFlowLauncher)
            )
        )
    }

    /**
     * Success and error do the same thing, so the host is told about the image view and the
     * sections are attached even when the photo fails to load.
     */
    private val imageLoadCallback = object : ImageLoadCallback {
        override fun onError() {
            listener?.onProfileImageLoaded(binding.profileCard.binding.imageViewSinglePhoto, profileId)
            attachAdapter()
        }

        override fun onSuccess() {
            listener?.onProfileImageLoaded(binding.profileCard.binding.imageViewSinglePhoto, profileId)
            attachAdapter()
        }
    }

    /**
     * Caches the view together with the scene container it was built for; the identity check in
     * the getter rebuilds it once the binding, and so the container, has been replaced by a new
     * view.
     */
    private var hiddenProfileViewEntry: Pair<Any, HiddenProfileView>? = null

    /**
     * Reuses the cached view while its key is the current hiddenMemberScene; otherwise it builds a
     * countdown view whose finish callback moves the host pager to the next profile and caches
     * that.
     */
    private val hiddenProfileView: HiddenProfileView
        get() = hiddenProfileViewEntry?.takeIf { it.first === binding.hiddenMemberScene }?.second
            ?: HiddenProfileView(
                activity as Context,
                layoutInflater,
                binding.hiddenMemberScene,
                false,
                currentProfileType
            ) { parentNextPrev()?.moveToNext() }.also { hiddenProfileViewEntry = binding.hiddenMemberScene to it }

    private var deletedProfileViewEntry: Pair<Any, DeletedProfileView>? = null

    /**
     * Same caching as hiddenProfileView, for the deleted-profile view; both key on the same
     * container.
     */
    private val deletedProfileView: DeletedProfileView
        get() = deletedProfileViewEntry?.takeIf { it.first === binding.hiddenMemberScene }?.second
            ?: DeletedProfileView(
                activity as Context,
                layoutInflater,
                binding.hiddenMemberScene,
                false,
                currentProfileType
            ) { parentNextPrev()?.moveToNext() }.also { deletedProfileViewEntry = binding.hiddenMemberScene to it }

    private var hiddenMemberProfileViewEntry: Pair<Any, HiddenProfileView>? = null

    /**
     * The variant with true and no finish callback, used for PROFILE_HIDDEN contact status, so it
     * never moves the pager on by itself.
     */
    private val hiddenMemberProfileView: HiddenProfileView
        get() = hiddenMemberProfileViewEntry?.takeIf { it.first === binding.hiddenMemberScene }?.second
            ?: HiddenProfileView(
                activity as Context,
                layoutInflater,
                binding.hiddenMemberScene,
                true,
                currentProfileType,
                null
            ).also { hiddenMemberProfileViewEntry = binding.hiddenMemberScene to it }

    /**
     * A rendezvous channel: each send from the relationship view manager suspends until the loop
     * started in onCreateView takes the item and passes it to handleCtaChange.
     */
    private val ctaChangeChannel: Channel<RelationshipState2> = Channel()

    /**
     * The host listener decides first, and if it handled the state, that result is returned.
     * Otherwise the chat screen and message states are handled here and return true, the masked
     * layer opens the payment flow and returns true, and the RV gated layer draws its mask but
     * still returns false. Any other state returns false.
     */
    override fun onActionStateReceived(state: UiEffect): Boolean {
        val isHandled = listener?.handleActionState(state, profileId) ?: false
        if (!isHandled) {
            if (state is ShowChatScreenState) {
                showHasChatGate(state.data.mapValues { it.value.toString() })
                setAlbumPadding()
                binding.bottomBar.visibility = View.GONE
            } else if (state is ShowRvGatedLayer) {
                showMaskedLayer(state.data)
                setAlbumPadding()
                binding.bottomBar.visibility = View.GONE
                return false
            } else if (state is ShowMaskedLayer) {
                sendPaymentForm(state.data, false, "")
            } else if (state is ShowMessageAction) {
                chatAction(state.data)
            } else
                return false
            return true
        } else
            return isHandled
    }

    /**
     * A blurred picture of [view] as it is drawn now (drawn small and scaled back up); null before
     * the view has a size.
     */
    private fun captureBlurred(view: View): android.graphics.Bitmap? {
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid out
        // yet gives no picture.
        if (view.width <= 0 || view.height <= 0) return null
        val full = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(full))
        // The view is shrunk to a sixteenth of its size and then scaled back up with filtering,
        // which smears detail. For example, 1080x1920 becomes 67x120 and then 1080x1920 again;
        // coerceAtLeast(1) keeps views under 16 pixels valid.
        val small = android.graphics.Bitmap.createScaledBitmap(full, (view.width / 16).coerceAtLeast(1), (view.height / 16).coerceAtLeast(1), true)
        return android.graphics.Bitmap.createScaledBitmap(small, view.width, view.height, true)
    }

    /**
     * Inflates a fresh gate into the full-size container each call; Scene.enter replaces whatever
     * the container held. Tapping the gate reveals its details group.
     */
    private fun showHasChatGate(map: Map<String, String>) {
        binding.flContainerFull.visibility = View.VISIBLE
        val chatGate = ChatGateBinding.inflate(LayoutInflater.from(context), binding.flContainerFull, false)
        chatGate.setViewModel(viewModel)
        chatGate.setData(map)
        chatGate.root.setOnClickListener {
            chatGate.detailsGroup.visibility = View.VISIBLE
        }
        val scene = Scene(binding.flContainerFull, chatGate.root)
        scene.enter()
    }

    private fun showMaskedLayer(map: Map<String, String>) {
        // Only one overlay at a time: if the container is already visible, from the chat gate or
        // an earlier mask, nothing is drawn.
        if (binding.flContainerFull.visibility == View.VISIBLE)
            return

        // Captured before the container is shown and the list hidden, so the blur shows the page
        // as the user last saw it.
        val visibleProfileImage = captureBlurred(binding.root)
        binding.flContainerFull.visibility = View.VISIBLE
        // Swallows clicks so the content below the mask stays unreachable
        binding.flContainerFull.setOnClickListener { }
        binding.rvSections.visibility = View.GONE
        val mask = RvBlockedProfileBinding.inflate(LayoutInflater.from(context), binding.flContainerFull, false)
        val params = mask.contentCard.layoutParams as ConstraintLayout.LayoutParams
        // A vertical bias of 0.3 places the content card above the vertical middle of the mask.
        params.verticalBias = 0.3f
        mask.contentCard.layoutParams = params

        mask.upgradeButton.setOnClickListener {
            viewModel.trackEvent("upgrade", map, true, "app_rv_blockedprofile")
        }
        // The bitmap is set in a task posted to the photo's view, which runs later on the main
        // thread rather than inside this call.
        binding.profileCard.binding.imageViewSinglePhoto.post {
            mask.blurredBackground.setImageBitmap(visibleProfileImage)
        }
        Scene(binding.flContainerFull, mask.root).enter()
    }

    /**
     * A null map becomes an empty one. The referral model, built from getPrinoVan and
     * referralSource, is added only when withReferral is true; the masked layer passes false and
     * "", and the upgrade state passes its isButton and viewText.
     */
    private fun sendPaymentForm(map: Map<String, String>?, withReferral: Boolean, referralSource: String) {
        with(paymentsFlowLauncher) {
            if (withReferral)
                requireContext().launchFromParams(
                    map ?: mapOf(),
                    getPrinoVan(),
                    PaymentUtils.getPaymentReferralModel(getPrinoVan(), referralSource)
                )
            else
                requireContext().launchFromParams(
                    map ?: mapOf(),
                    getPrinoVan()
                )
        }
    }

    /**
     * The branches are tried in order and the first match wins. The PROFILE_HIDDEN case of
     * HandleAsPerContactStatusState must stay above the general HandleAsPerContactStatusState
     * branch, or it would never be reached. clearActionEvents runs after every effect, matched or
     * not.
     */
    private fun handlePageEffect(effect: ViewState2) {
        if (effect is ShowAstroPopupState) {
            AstroLinksDialog(
                parentActivity,
                effect.horoscope.links,
                effect.userName
            ).show()
        } else if (effect is AddAstroState) {
            // Every bundle entry is copied as an extra; the result comes back with
            // requestHoroscope, which refreshes the profile.
            Intent(context, AddHoroscopeDetailActivity::class.java).run {
                effect.bundle.forEach {
                    putExtra(it.key, it.value)
                }
                startActivityForResult(this, requestHoroscope)
            }
        } else if (effect is ShowProfileUpgradeState) {
            sendPaymentForm(effect.bundle, effect.isButton, effect.viewText)
        } else if (effect is AddFamilyState) {
            Intent(context, FamilyDetailsPage1Activity::class.java).run {
                effect.bundle.forEach {
                    putExtra(it.key, it.value)
                }
                startActivityForResult(this, requestFamilyDetail)
            }
        } else if (effect is ShowContactState) {
            relationshipViewManager.onEvent(
                ViewContactDetail(profileId, viewContactType = ViewContactType.VIEW_DETAILS_LISTING)
            )
        } else if (effect == ErrorState2) {
            // An error leaves the page as it is, but hides the bottom bar and shrinks the list's
            // bottom padding to match.
            setAlbumPadding()
            binding.bottomBar.visibility = View.GONE
        } else if (effect == IdleState) {
            // IdleState leads to the hidden-profile placeholder with a countdown, and DismissState
            // below leads to the deleted one; both also hide the bottom bar.
            showHiddenProfilePlaceholder()
            setAlbumPadding()
            binding.bottomBar.visibility = View.GONE
        } else if (effect == DismissState) {
            showDeletedPlaceholder()
            setAlbumPadding()
            binding.bottomBar.visibility = View.GONE
        } else if (effect is HandleAsPerContactStatusState && effect.contactStatus == "PROFILE_HIDDEN") {
            showHiddenPlaceholder()
        } else if (effect == EmptyState) {
            // A two-item picker built from a string array: index 0 tracks a photo request and
            // index 1 a phone request; any other index does nothing.
            AlertDialog.Builder(requireContext()).apply {
                setItems(R.array.profile_page_request_photo_phone_array) { _, index ->
                    when (index) {
                        0 -> viewModel.trackEvent("photoRequest", null, false, "")
                        1 -> viewModel.trackEvent("phoneRequest", null, false, "")
                    }
                }
            }.show()
        } else if (effect is ShowAddPhoneState) {
            // The verification screen's intent comes from the injected resolver; a null bundle
            // adds no extras.
            numberVerificationIntentHandler.createIntent().apply {
                effect.bundle?.forEach {
                    putExtra(it.key, it.value)
                }
                startActivityForResult(this, requestNumberVerification)
            }
        } else if (effect is ShowAddPhotoState) {
            Intent(requireContext(), MemberPhotoActivity::class.java)
                .run {
                    effect.bundle?.forEach {
                        putExtra(it.key, it.value)
                    }
                    startActivityForResult(this, requestMemberPhoto)
                }
        } else if (effect is CalroNoPayload) {
            // Does nothing while the fragment is not attached to an activity.
            activity?.let { CalroNoLauncher.showFromPayload(it, effect) }
        } else if (effect is HandleAsPerContactStatusState) {
            setAlbumPadding()
            binding.bottomBar.visibility = View.GONE
        } else if (effect == LoadingState2) {
            // The only effect in this method that makes the bottom bar visible again.
            binding.bottomBar.visibility = View.VISIBLE
        }
        viewModel.clearActionEvents()
    }

    /**
     * Reduces the list's bottom padding from the 115dp set in setupProfileCard to 8dp, for pages
     * whose bottom bar is hidden.
     */
    private fun setAlbumPadding() {
        binding.rvSections.setPadding(
            0,
            0,
            0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 8)
        )
    }

    /**
     * Needs profile.basic; before a profile has loaded it changes nothing and deletedProfileShown
     * stays false. Otherwise it swaps the card and list for the placeholder scene.
     */
    private fun showDeletedPlaceholder() {
        val basicInfo = profile?.basic
        basicInfo?.let {
            binding.profileCard.visibility = View.GONE
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            deletedProfileView.showDeletedProfile(
                GenderEnum.getEnum(it.isMale),
                it.displayName
            )
            deletedProfileShown = true
        }
    }

    /**
     * Uses the member variant with no finish callback and leaves hiddenProfileShown unset, so this
     * placeholder's countdown is not restarted when the page is shown again.
     */
    private fun showHiddenPlaceholder() {
        val basicInfo = profile?.basic
        basicInfo?.run {
            binding.profileCard.visibility = View.GONE
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            hiddenMemberProfileView.showHiddenProfile(
                GenderEnum.getEnum(isMale)
            )
        }
    }

    private fun showHiddenProfilePlaceholder() {
        val basicInfo = profile?.basic
        basicInfo?.run {
            binding.profileCard.visibility = View.GONE
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            hiddenProfileView.showHiddenProfile(
                GenderEnum.getEnum(isMale)
            )
            hiddenProfileShown = true
        }
    }

    /**
     * When the page was opened from chat, going back returns to that chat. Otherwise the payload
     * is copied before the parent source ordinal and a "chatnow" payment referral are added.
     */
    private fun chatAction(result: Map<String, Any>) {
        if (isFromChat()) {
            activity?.onBackPressed()
        } else {
            val payload = result.toMutableMap().apply {
                put("parent_source", AppConstants.PANEL_ITEMS.PROFILE.ordinal)
                put("payment_referral", PaymentUtils.getPaymentReferralModel(getPrinoVan(), "chatnow"))
            }
            ChatTransferLauncher.openChat(requireContext(), payload, false)
        }
    }

    private fun isFromChat(): Boolean {
        return getPageSource(this) == "chat"
    }

    /**
     * Null until a profile has loaded or when the profile has no basic block.
     */
    val displayName: String?
        get() = this.profile?.basic?.displayName

    /** The title the pager shows once the card has scrolled away: the member's display name. */
    fun getProfileTitle(): String? = displayName

    /**
     * Forwards the action to the parent dispatcher and then asks the album listener to move to the
     * next profile; the profileId argument is not used here.
     */
    override fun onProfileActionSelected(actions: ACTIONS, profileId: String) {
        parentActionDispatchListener?.onActionDispatched(actions)
        albumOpenListener?.moveNextAfterAction()
    }

    /**
     * Double taps are ignored. The astro flow is opened with the host's supportFragmentManager,
     * which requires the context to be an AppCompatActivity.
     */
    override fun onCancel() {
        if (ZalvaraUtils.isDoubleClicked())
            return
        iAstroLauncher.launch(
            getPrinoVan(),
            this.profileId,
            AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION,
            null,
            (context as AppCompatActivity).supportFragmentManager
        )
    }

    override fun navigateBack() {
        navigator?.navigateBack()
    }

    /**
     * Called from onCreateView, before anything reads the injected fields; viewModel and
     * sectionAdapter both depend on them.
     */
    protected fun injectDependencies() {
        InjectorHolder.component().inject(this)
    }

    private fun isSelfPreview(): Boolean {
        return currentProfileType == ProfileTypeConstants.self_profile_preview
    }

    /**
     * Runs at most once per view. It is reached from setupProfileCard and from the
     * image success and error callbacks.
     */
    private fun attachAdapter() {
        if (!adapterAttached) {
            // Setting the flag first keeps a later image callback from attaching the adapter a
            // second time.
            adapterAttached = true
            binding.rvSections.adapter = sectionAdapter
        }
    }

    /**
     * A "loadingStatev3" row is appended after the server sections, with sectionSize set to their
     * count. For example, 5 sections gives sectionSize "5" on the row at index 5. Only SUCCESS
     * inserts ad banners and updates norsaLioIndex. The index is taken from value.sections,
     * before the banners are inserted.
     */
    private fun applySections(resource: Resource<Profile>) {
        // Statuses other than SUCCESS and LOADING, such as an error, leave the list as it is.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { value ->
                    val sectionsDataList: MutableList<Section> = value.sections.toMutableList()
                    // -1 when the server sent no partner-preferences section;
                    // scrollToPartnerPreferences then falls back to the last item.
                    norsaLioIndex = indexOfPartnerPrefs(value.sections)
                    sectionsDataList.add(
                        Section(
                            null,
                            null,
                            mapOf("sectionSize" to value.sections.size.toString()),
                            "loadingStatev3"
                        )
                    )
                    // Banners are inserted after the tail row has been added, so the tail row
                    // takes part in banner placement.
                    val finalSectionsList: List<Section> =
                        adBannerInsertionHelper.withSectionBanner(sectionsDataList, ScreenName.PROFILE)
                    sectionAdapter.submitSections(finalSectionsList)
                    // Runs after the submit, so a requested scroll to preferences uses the list
                    // just given to the adapter.
                    handleScrollToPrefs(value)
                }
            }

            // The same tail row as SUCCESS, but no banners are inserted and norsaLioIndex keeps
            // its previous value.
            Status.LOADING -> {
                resource.data?.let { data ->
                    val sections: MutableList<Section> = data.sections.toMutableList()
                    sections.add(
                        Section(
                            null,
                            null,
                            mapOf("sectionSize" to data.sections.size.toString()),
                            "loadingStatev3"
                        )
                    )
                    sectionAdapter.submitSections(sections)
                }
            }

            else -> {}
        }
    }

    /**
     * Linear scan that returns the first match. For example, sections [about,
     * partnerPreferencesComparisonWithDetailsv3, family] give 1, and a list without that name
     * gives -1.
     */
    private fun indexOfPartnerPrefs(sections: List<Section>): Int {
        for ((i, section) in sections.withIndex()) {
            if (section.section == "partnerPreferencesComparisonWithDetailsv3") {
                return i
            }
        }
        return -1
    }

    /**
     * Subclasses hear true only while the status is LOADING and false for every other status,
     * errors included. Only SUCCESS with data stores the profile and binds the card; justJoined
     * falls back to false when relationshipActions is absent.
     */
    private fun applyProfileResource(profileResource: Resource<Profile>) {
        onLoadingStateChanged(profileResource.status == Status.LOADING)
        when (profileResource.status) {
            Status.SUCCESS -> {
                profileResource.data?.let {
                    profile = it
                    binding.setJustJoined(
                        profile?.relationshipActions?.just_joined ?: false
                    )
                    binding.setMembershipTag(it.account.membershipTag)
                    binding.profileCard.setProfile(it, currentProfileType)
                }

                // Stopping only while visible means a page loaded off screen keeps its tracker
                // unstopped, and that tracker is started when the page is shown.
                if (userVisibleHint) {
                    stopTracking()
                }
            }

            else -> {}
        }
    }

    /**
     * Starts at 0, so a scroll request before any SUCCESS goes to the first row.
     */
    private var norsaLioIndex: Int = 0

    /**
     * Does nothing until the adapter is attached. A non-negative index snaps to that row and
     * collapses the app bar. For -1, the else branch always holds because an item count is never
     * negative, so it scrolls to the last row; with 8 items that is index 7.
     */
    open fun scrollToPartnerPreferences() {
        val adapter = binding.rvSections.adapter ?: return
        val itemCount = adapter.itemCount
        if (norsaLioIndex >= 0) {
            binding.rvSections.smoothSnapToPosition(norsaLioIndex)
            binding.appBar.setExpanded(false, true)
        } else if (norsaLioIndex < itemCount) {
            smoothScrollToSection(itemCount - 1)
        }
    }

    private fun handleScrollToPrefs(c: Profile) {
        // The request belongs to the host. The flag is cleared before the id check, so the first
        // SUCCESS consumes the request even when it belongs to another profile id.
        if (scrollTarget()?.shouldScrollToPrefs() == true) {
            CoroutineScope(Dispatchers.Main).launch {
                scrollTarget()?.setScrollToPrefs(false)
                if (isProfileIdMatch(c.id)) {
                    // The scroll runs one second after the sections are submitted.
                    delay(1000)
                    scrollToPartnerPreferences()
                }
            }
        }
    }

    /**
     * Compares with the host's target id; two nulls count as a match.
     */
    private fun isProfileIdMatch(id: String?): Boolean {
        return id == scrollTarget()?.scrollToPrefsProfileId()
    }

    /**
     * The parent fragment takes priority over the activity; parentNextPrev, hiddenCallback and
     * albumCallback follow the same lookup.
     */
    private fun scrollTarget(): IScrollToPrefs? {
        return if (parentFragment != null && parentFragment is IScrollToPrefs)
            parentFragment as IScrollToPrefs
        else if (activity != null && activity is IScrollToPrefs)
            activity as IScrollToPrefs
        else
            null
    }

    private fun createAboutMeDelegate(): AdapterDelegate<Section> {
        return AboutSectionDelegate(parentActivity, viewModel) { onAboutMeClicked() }
    }

    /**
     * Open so that subclasses can react to a change; the base only stores the new value.
     */
    open fun setCtaHiddenFlag(ctaHidden: Boolean) {
        if (this.ctaHidden != ctaHidden)
            this.ctaHidden = ctaHidden
    }

    private fun onAboutMeClicked() {
        showNudge("profile_about_me")
    }

    private fun onViewToBottom() {
        showNudge("profile_view_to_bottom")
    }

    private fun smoothScrollToSection(index: Int) {
        binding.rvSections.smoothSnapToPosition(index)
        binding.appBar.setExpanded(false, true)
    }

    /**
     * The default snap preference -1 is LinearSmoothScroller.SNAP_TO_START.
     */
    private fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapPreference: Int = -1
    ) {
        val recyclerView = this
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The return value is milliseconds per pixel, so a scroll across the whole range
                // takes about 2000 ms. For example, a 10000-pixel range gives 0.2 ms per pixel.
                return 2000F / recyclerView.computeVerticalScrollRange()
            }

            override fun getVerticalSnapPreference(): Int {
                return snapPreference
            }

            override fun getHorizontalSnapPreference(): Int {
                return snapPreference
            }

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // The value worked out by super is discarded; once the target row is found, the
                // final adjustment is always a fixed 1200 pixels, whatever the snap preference.
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
                return -1200
            }
        }.apply {
            targetPosition = position
        }

        layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun setNudgeCallback(callback: NudgeCallback?) {
        this.navigator = callback
    }

    fun setGuidelinePercent(percent: Float) {
        this.guidelinePercent = percent
    }

    fun setOpenAlbumListener(listener: ICanMoveToNextPrev?) {
        this.albumOpenListener = listener
    }

    /**
     * parentActivity is assigned only for an AppCompatActivity host. The listener comes from the
     * activity first, else the parent fragment, and attaching fails with RuntimeException when
     * neither implements OnFragmentInteractionListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            parentActivity = context
        }
        if (parentFragment is ParentActionDispatchListener) {
            parentActionDispatchListener = parentFragment as ParentActionDispatchListener
        }
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            if (parentFragment !is OnFragmentInteractionListener) {
                throw RuntimeException("$context must implement OnFragmentInteractionListener")
            }
            listener = parentFragment as OnFragmentInteractionListener
        }
    }

    /**
     * Without an arguments bundle, profileId and currentProfileType stay unassigned and chatFlag
     * stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it.getString("param1", "")
            currentProfileType = ProfileTypeConstants.valueOf(it.getString("param2", ""))
            chatFlag = it.getBoolean("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileDetailV2Binding.inflate(
            inflater,
            container,
            false
        )
        mLayoutManger = LinearLayoutManager(context)
        adapterAttached = false
        injectDependencies()

        // Main.immediate handles each CTA change on the main thread without an extra dispatch when
        // already there. The loop ends when the view lifecycle is destroyed, and each new view
        // starts its own loop.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            for (ctaChange in ctaChangeChannel) {
                handleCtaChange(this@BaseProfileDetailFragment, ctaChange)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: it creates relationshipViewManager, which later steps and onDetach use.
        setupRelationshipViews()

        setupProfileCard()
        observeViewModel()
        // Re-running the setter applies the visibility logic, including tracking and countdown
        // restarts, now that the view and the view model exist.
        userVisibleHint = userVisibleHint
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the four editing screens reload the profile, but only when
        // currentProfileType is set, because reading viewModel before that would fail.
        if (requestCode == requestHoroscope || requestCode == requestFamilyDetail ||
            requestCode == requestNumberVerification || requestCode == requestMemberPhoto
        ) {
            if (this::currentProfileType.isInitialized) {
                viewModel.refreshProfile()
            }
        } else if (requestCode == 2036) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result passes the data on to the host activity with result code 254 and
                // closes it.
                activity?.setResult(254, data)
                activity?.finish()
            }
        } else {
            var albumProfileId = ""
            if (requestCode == 2026) {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                } else {
                    // A cancelled swipe album that returns a non-blank profile_id shows the album
                    // nudge instead of finishing.
                    data?.getStringExtra("profile_id")?.let { albumProfileId = it }
                    if (!albumProfileId.isBlank()) {
                        showNudge("album_view")
                    }
                }
            } else if (requestCode == 2034) {
                if (resultCode == Activity.RESULT_OK) {
                    ViewUtils.showCustomToast(
                        context,
                        getString(R.string.request_accepted),
                        R.color.green_9
                    )
                    // The pager moves on one second after the toast; the coroutine belongs to the
                    // fragment's lifecycle scope.
                    lifecycleScope.launch {
                        delay(1000)
                        parentNextPrev()?.moveNextAfterAccept()
                    }
                }
            } else if (requestCode == 2030) {
                // The default album code shows the nudge whatever the result code, as long as
                // profile_id is non-blank.
                data?.getStringExtra("profile_id")?.let { albumProfileId = it }
                if (!albumProfileId.isBlank()) {
                    showNudge("album_view")
                }
            }
        }
    }

    open fun setupProfileCard() {
        binding.profileCard.binding.guideline.setGuidelinePercent(guidelinePercent)
        // For example, a 1080-pixel-wide screen gives a 1350-pixel image.
        activity?.let { binding.profileCard.setImageHeight(profileImageHeight(it)) }
        binding.profileCard.profileCardActionListener = this

        binding.profileCard.bind(
            activity,
            getPrinoVan(),
            this
        )

        binding.rvSections.layoutManager = mLayoutManger
        // A 115dp bottom padding keeps the last rows clear of the bottom bar; setAlbumPadding
        // lowers it to 8dp when the bar is hidden.
        binding.rvSections.setPadding(
            0,
            0,
            0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 115)
        )

        // Tapping the photo behaves like tapping the view-album control.
        binding.profileCard.binding.imageViewSinglePhoto.setOnClickListener {
            binding.profileCard.binding.viewAlbum.performClick()
        }

        if (isSelfPreview()) {
            // A self preview hides the action menu, shortlist, report and share icons.
            binding.profileCard.binding.actionMenu.visibility = View.GONE
            binding.profileCard.binding.shortlistIcon.visibility = View.GONE
            binding.profileCard.binding.reportIcon.visibility = View.GONE
            binding.profileCard.binding.shareIcon.visibility = View.GONE
        }

        // Calling the callback directly notifies the host and attaches the sections at once,
        // without waiting for the photo to load.
        imageLoadCallback.onSuccess()
        binding.appBar.setExpanded(true)

        binding.profileCard.openAlbumViewListener = albumLauncher
    }

    /** The card's photo is as wide as the screen, in a 4:5 (width:height) frame. */
    private fun profileImageHeight(activity: Activity): Int =
        activity.resources.displayMetrics.widthPixels * 5 / 4

    /**
     * The request code is worked out while the startActivityForResult arguments are evaluated, and
     * albumRequestCode can add extras to the same intent, so those extras are sent too.
     */
    private val albumLauncher: (Bundle) -> Unit = {
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtras(it)
        intent.putExtra("is_from_matches_swipe", isFromMatchesSwipe())
        intent.putExtra("profile_type", currentProfileType.toString())
        BaseFragment.addPrinoVan(intent, getPrinoVan())
        startActivityForResult(
            intent,
            albumRequestCode(intent)
        )
        activity?.overridePendingTransition(
            R.anim.animate_scale_in_fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Checked in this order: a matches-swipe page gets 2026, then a host code of 2034 or 2036
     * marks the intent as coming from the inbox list, and anything else, including no host code,
     * gets 2030 with collapses_album.
     */
    private fun albumRequestCode(photoAlbumIntent: Intent): Int {
        val requestCode = if (isFromMatchesSwipe()) {
            2026
        } else if (inboxRequestFlag == 2034) {
            photoAlbumIntent.putExtra("is_from_inbox_list", true)
            2034
        } else if (inboxRequestFlag == 2036) {
            photoAlbumIntent.putExtra("is_from_inbox_list", true)
            2036
        } else {
            photoAlbumIntent.putExtra("collapses_album", true)
            2030
        }
        return requestCode
    }

    private fun isFromMatchesSwipe(): Boolean {
        return arguments?.getBoolean("is_from_matches_swipe", false) ?: false
    }

    /**
     * Null when neither the parent fragment nor the activity implements
     * ICheckPostAlbumRedirection; albumRequestCode then falls back to 2030.
     */
    private val inboxRequestFlag: Int?
        get() {
            return albumCallback()?.postAlbumRedirectionRequestCode()
        }

    private fun albumCallback(): ICheckPostAlbumRedirection? {
        return if (parentFragment != null && parentFragment is ICheckPostAlbumRedirection)
            parentFragment as ICheckPostAlbumRedirection
        else if (activity != null && activity is ICheckPostAlbumRedirection)
            activity as ICheckPostAlbumRedirection
        else
            null
    }

    /**
     * Makes writeMessage run at most once per fragment instance, however many times the
     * relationship state changes.
     */
    private var chatFlagOnce = false
    private fun handleChatAction() {
        if (arguments?.getString("action") == "CHAT" && !chatFlagOnce) {
            relationshipViewModel.writeMessage()
            chatFlagOnce = true
        }
    }

    /**
     * relationshipViewManager is assigned in setupRelationshipViews, so stop assumes that has run
     * for this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        this.listener = null
        relationshipViewManager.stop()
        actionStateListener = null
    }

    /**
     * Nothing happens until profileId is set. Going from shown to hidden calls
     * onProfileDetailClosing once. Each time the page becomes visible it starts the tracker,
     * restarts any placeholder countdown, notifies the host, and records view events;
     * onViewCreated calls this again, so a recreated visible view records them again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (hasProfileId() && !isVisibleToUser && shownToUser) {
            shownToUser = false
            onProfileDetailClosing()
        }
        if (hasProfileId() && isVisibleToUser) {
            shownToUser = true
            startTracking()
            if (hiddenProfileShown) {
                hiddenProfileView.restartCountdown()
                hiddenCallback()?.onProfileHidden()
            }
            if (deletedProfileShown) {
                deletedProfileView.restartCountdown()
                hiddenCallback()?.onProfileHidden()
            }

            trackProfileViewEvents()
        }
    }

    private fun trackProfileViewEvents() {
        // A search-by-id view is tracked and also shows the nudge for that source, while a daily
        // recommendation is only tracked.
        if (currentProfileType == ProfileTypeConstants.search_by_id) {
            viewModel.onTrackEventType("profile_view_shid_search")
            showNudge("profile_view_shid_search")
        }
        if (currentProfileType == ProfileTypeConstants.daily_recommendations) {
            viewModel.onTrackEventType("profile_view_dr")
        }
    }

    /**
     * The nudge is shown on the child fragment manager with this page's id, type and source; its
     * back action goes through navigateBack to the navigator.
     */
    private fun showNudge(source: String) {
        getProfileType()?.let {
            nudgeOnBoardingLauncher.showNudge(
                childFragmentManager, NudgeParams(
                    profileId, source, it, ScreenType.FullProfileView, getPrinoVan()
                ), this, { navigateBack() })
        }
    }

    fun hasProfileId(): Boolean {
        return this::profileId.isInitialized
    }

    /** Whether this page shows a profile opened from a similar-profiles strip (argument "param3"). */
    fun isFromSimilarProfile(): Boolean? = chatFlag

    fun getProfileViewModel(): ProfileActionViewModel = viewModel

    /** The parent fragment (or else the activity) that hears this page's action responses. */
    @Suppress("UNCHECKED_CAST")
    fun getParentActionStateListener(): ActionStateListener<Resource<ActionResponse>>? =
        (parentFragment as? ActionStateListener<Resource<ActionResponse>>)
            ?: (activity as? ActionStateListener<Resource<ActionResponse>>)

    /** True once the view and its binding exist. */
    fun isViewReady(): Boolean = this::binding.isInitialized && view != null

    /**
     * Changed only through setLoading; onLoadingStateChanged does not update it.
     */
    private var loading = false

    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** The profile started or finished loading; subclasses refresh what depends on it. */
    open fun onLoadingStateChanged(isLoading: Boolean) {}

    /** The page went off screen after having been shown. */
    open fun onProfileDetailClosing() {}

    /**
     * Marks that the page has been visible since it was last hidden, so onProfileDetailClosing
     * fires only after a real showing.
     */
    private var shownToUser = false

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    /**
     * Throws before onCreate has assigned currentProfileType.
     */
    override fun getProfileType(): ProfileTypeConstants {
        return currentProfileType
    }

    fun hasBinding(): Boolean {
        return this::binding.isInitialized
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        performanceTracker.addAttributeAndStop(value)
    }

    /**
     * The stored gender is compared with MALE's string form, ignoring case; any other value,
     * including an empty one, gives FEMALE.
     */
    protected fun genderEnum(): GenderEnum {
        return if (preferenceHelper.memberInfo.gender.equals(
                GenderEnum.MALE.toString(),
                ignoreCase = true
            )
        ) GenderEnum.MALE else GenderEnum.FEMALE
    }

    /**
     * Profile and meta key are given to the presenter before the manager is built. The manager
     * uses the view lifecycle scope, so this must run after the view exists, as it does from
     * onViewCreated.
     */
    open fun setupRelationshipViews() {
        relationshipViewModel.updateProfile(profileId, MetaKey(getPrinoVan()))
        relationshipViewManager = createRelationshipViewManager()
        relationshipViewManager.initPrinoVan(getPrinoVan())
        binding.relationshipActionView.setupWithManager(relationshipViewManager)
        relationshipViewManager.setActionResponseListener { resource: Resource<ActionResponse> ->
            dispatchActionResponse(resource)
        }
        // Relationship-bar actions reach the parent dispatcher only when the parent fragment
        // implements it.
        parentActionDispatchListener?.let { dispatchListener ->
            relationshipViewManager.actionDispatchListener = { action: ACTIONS ->
                dispatchListener.onActionDispatched(action)
            }
        }
        relationshipViewManager.start()
        // The chat-on-open callback is registered only when an "action" argument exists;
        // handleChatAction then acts on "CHAT" alone.
        if (arguments?.getString("action") != null) {
            relationshipViewManager.setStateChangeCallback { handleChatAction() }
        }
    }

    /**
     * Observers are bound to the view's lifecycle, so a recreated view gets a fresh set. LiveData
     * still delivers the latest value when observing starts after loadProfile.
     */
    @SuppressLint("FragmentLiveDataObserve")
    open fun observeViewModel() {
        // Initialize comes first so that the observers read data for this profile and prinoVan.
        viewModel.initialize(profileId, getPrinoVan())
        viewModel.profileDetails.observe(viewLifecycleOwner) { resource: Resource<Profile>? ->
            if (resource != null) {
                applyProfileResource(resource)
            }
        }
        viewModel.sectionListing.observe(viewLifecycleOwner) { resource: Resource<Profile>? ->
            if (resource != null) {
                applySections(resource)
            }
        }
        // Each delivered effect is cleared inside handlePageEffect.
        viewModel.actionEvents.observe(viewLifecycleOwner) { effect: ViewState2? ->
            if (effect != null) {
                handlePageEffect(effect)
            }
        }
    }

    open fun dispatchActionResponse(resource: Resource<ActionResponse>) {
        actionStateListener?.onActionStateReceived(resource)
    }

    /**
     * The manager gets ctaChangeChannel, and its CTA states are consumed by the loop started in
     * onCreateView.
     */
    open fun createRelationshipViewManager(): ProfileDetailRelationshipViewManager {
        return ProfileDetailRelationshipViewManager(
            requireContext(),
            relationshipViewModel,
            genderEnum(),
            viewLifecycleOwner.lifecycleScope,
            ctaChangeChannel,
            focUsecase,
            malePaStatusUsecase,
            this
        )
    }

    private fun parentNextPrev(): ICanMoveToNextPrev? {
        return if (parentFragment != null && parentFragment is ICanMoveToNextPrev)
            parentFragment as ICanMoveToNextPrev
        else if (activity != null && activity is ICanMoveToNextPrev)
            activity as ICanMoveToNextPrev
        else
            null
    }

    private fun hiddenCallback(): ICheckProfileHiddenCallback? {
        return if (parentFragment != null && parentFragment is ICheckProfileHiddenCallback)
            parentFragment as ICheckProfileHiddenCallback
        else if (activity != null && activity is ICheckProfileHiddenCallback)
            activity as ICheckProfileHiddenCallback
        else
            null
    }

    /**
     * The host keeps a single pending scroll-to-preferences request: whether one exists, a way to
     * clear it, and the profile id it is for.
     */
    interface IScrollToPrefs {
        fun shouldScrollToPrefs(): Boolean
        fun setScrollToPrefs(scroll: Boolean)
        fun scrollToPrefsProfileId(): String?
    }

    /**
     * Called when a page showing the hidden or deleted countdown placeholder becomes visible
     * again.
     */
    interface ICheckProfileHiddenCallback {
        fun onProfileHidden()
    }

    /**
     * moveNextAfterAction follows a card action, moveToNext is used by the placeholder countdowns,
     * and moveNextAfterAccept runs one second after an accepted 2034 result.
     */
    interface ICanMoveToNextPrev {
        fun moveNextAfterAction()
        fun moveToNext()
        fun moveNextAfterAccept()
    }

    /**
     * The activity or the parent fragment must implement this, or onAttach throws.
     */
    interface OnFragmentInteractionListener {
        fun onProfileImageLoaded(
            view: View,
            profileId: String
        )

        /**
         * Returning true stops this fragment from handling the state itself.
         */
        fun handleActionState(state: UiEffect, profileId: String): Boolean
    }

    interface ICheckPostAlbumRedirection {
        /**
         * The value decides the album request code: 2034 and 2036 are used as they are, and
         * anything else falls back to 2030.
         */
        fun postAlbumRedirectionRequestCode(): Int?
    }
}
