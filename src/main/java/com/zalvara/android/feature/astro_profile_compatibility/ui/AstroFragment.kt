/*
 * Shows an astrology compatibility card that compares the viewer with another profile, and hosts
 * the relationship action buttons for that profile. Dependencies are injected and the layout is
 * inflated at construction. Attaching to a window then creates the CTA channel, builds and starts
 * the relationship view manager, and fills every view from astroMemberProfileData. Click and
 * relationship events go out through iAstroClickListener, profileSwipeHandler and the tracker.
 * Chat-screen effects from the manager come back through onActionStateReceived and open the
 * payment flow.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import analytics.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import listeners.AstroClickListener as BaseSelectionViewModel
import callbacks.RelationshipActionCallback as LoginRepository
import app.astro2.CompatibilityAdapter
import app.astro2.MemberDetailsAdapter
import tracking.ActionEventTracker
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.CompatibilityData
import com.zalvara.android.feature.astro_profile_compatibility.data.MemberAstroDetails
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tooltip.ToolTip
import com.evvitix.helpers.arch.Status
import app.inbox.contactfilter.FilteredContactTracker
import databinding.AstroCompatibilityMainBinding as AstroLayoutBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import gamification.malepa.MalePaStatusManager
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.UiEffect
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import app.relationship.binders.ProfileDetailRelationshipViewManager
import app.tracking8.EventContext

/**
 * A custom ConstraintLayout view. profileID, prinoVan and coroutineScope must be set before it
 * is attached to a window, because onAttachedToWindow reads them. astroMemberProfileData may stay
 * null, and then the text and image fields fall back to blanks or placeholders.
 */
class AstroFragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionStateListener<UiEffect> {

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Read from preferences on every access, so a change in the stored gender shows up on the next
     * bind without rebuilding the view.
     */
    private val gender: GenderEnum get() = preferenceHelper.gender

    @Inject
    lateinit var iAstroRevampTracking: ActionEventTracker

    /**
     * Assigned in setupClickListeners, which must run before
     * getRelationShipViewManagerForProfileDetails reads it, or the lateinit access throws.
     */
    lateinit var ctaViewChangeChannel: Channel<RelationshipState2>

    /**
     * Used as the key in every tracking call and in relationshipViewModel.updateProfile, so it
     * must hold the viewed profile before attach.
     */
    lateinit var profileID: String
    var astroMemberProfileData: AstroMemberProfileData? = null
    lateinit var coroutineScope: CoroutineScope

    /**
     * One adapter instance is kept for the view's lifetime, and bindProfileDetails replaces its
     * list on every attach.
     */
    private val astroMemberDetailsItemAdapter: MemberDetailsAdapter by lazy {
        MemberDetailsAdapter()
    }

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager

    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    private lateinit var relationshipViewManager: ProfileDetailRelationshipViewManager

    /**
     * A fresh manager is built on each call from the current gender, coroutineScope and
     * ctaViewChangeChannel. This view is passed as its ActionStateListener, so UI effects come
     * back to onActionStateReceived.
     */
    private fun getRelationShipViewManagerForProfileDetails(): ProfileDetailRelationshipViewManager {
        return ProfileDetailRelationshipViewManager(
            this.context,
            relationshipViewModel,
            gender,
            coroutineScope,
            ctaViewChangeChannel,
            focUsecase,
            malePaStatusUsecase,
            this
        )
    }

    /**
     * Passed to MetaKey, to the relationship manager and into the payment referral model, so all
     * three share the same value.
     */
    lateinit var prinoVan: EventContext

    /**
     * Lazy, so the Glide request manager is bound to this view's context the first time a photo
     * loads.
     */
    private val glideApp: GlideRequests by lazy {
        GlideApp.with(context)
    }

    var iAstroClickListener: BaseSelectionViewModel? = null

    lateinit var binding: AstroLayoutBinding

    var profileSwipeHandler: LoginRepository? = null

    /**
     * Switches the score area from the numeric ashtakoot score and guna grid to a text label. It
     * must be set before attach, because bindProfileDetails reads it then.
     */
    var tamilMember: Boolean = false

    init {
        inflateBinding()
    }

    /**
     * Maps a total score to a label: null or below 18 gives "Satisfactory", above 24 gives
     * "Favourable", and 18 through 24 inclusive gives "Good". For example, 17.9 gives
     * Satisfactory, 24.0 gives Good and 24.5 gives Favourable.
     */
    private fun getCompatibilityLabel(score: Double?): String {
        return when {
            score == null -> "Satisfactory"
            score < 18.0 -> "Satisfactory"
            score > 24.0 -> "Favourable"
            else -> "Good"
        }
    }

    private fun inflateBinding() {
        // Injection runs before inflation, so the lazy Glide field and the bound views can rely on
        // the injected helpers.
        InjectorHolder.getInjector().inject(this)
        // attachToParent is true, so the inflated layout becomes this ConstraintLayout's child
        // directly.
        binding = AstroLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onEditClicked(view: View) {
        iAstroRevampTracking.trackAstroEvent(
            AstroRevampTrackingEvents.EDIT,
            profileID
        )

        iAstroClickListener?.onEditClick()
    }

    private fun onCompatibilityTooltipClicked(view: View) {
        iAstroRevampTracking.trackAstroEvent(
            AstroRevampTrackingEvents.COMPATIBILITY_TOOLTIP,
            profileID
        )

        showCompatibilityTooltip()
    }

    /**
     * Only a SUCCESS with non-null data is handled. Loading and error resources are ignored, so
     * there is no tracking, no swipe callback and no refresh for them.
     */
    private fun handleActionResponse(resource: Resource<ActionResponse>) {
        if (resource.status == Status.SUCCESS) {
            resource.data?.let { actionResponse ->
                iAstroRevampTracking.trackAction(actionResponse.actions, profileID)

                // The swipe handler gets the same actions list that was tracked, before the
                // listener refreshes.
                profileSwipeHandler?.onRelationshipAction(actionResponse.actions, profileID)

                iAstroClickListener?.refresh()
            }
        }
    }

    /**
     * toMutableMap makes a new map, so the caller's map is not changed. The local name shadows the
     * parameter.
     */
    private fun showPaymentPanel(data: Map<String, Any?>) {
        val data = data.toMutableMap()

        // Adds the panel source as the PROFILE ordinal and a referral model built from prinoVan
        // with the "astro" tag, then sends the merged map.
        data["parent_source"] = AppConstants.PANEL_ITEMS.PROFILE.ordinal
        data["payment_referral"] = PaymentUtils.getPaymentReferralModel(
            prinoVan,
            "astro"
        )

        AnalyticsTracker.send(context, data, false)
    }

    private fun setupRelationshipManager() {
        // The presenter is pointed at this profile first, so the manager started below reads
        // status for the right profile.
        relationshipViewModel.updateProfile(profileID, MetaKey(prinoVan))

        relationshipViewManager = getRelationShipViewManagerForProfileDetails()
        relationshipViewManager.initPrinoVan(prinoVan)
        binding.relationshipCtaView.setupWithManager(relationshipViewManager)
        // Successful action responses go to handleActionResponse, which tracks them, tells the
        // swipe handler and refreshes.
        relationshipViewManager.setActionResponseListener { handleActionResponse(it) }
        relationshipViewManager.start()
        // On each state change, the CTA row and its divider are hidden when the relationship is
        // declined, hidden, blocked or cancelled, and shown for any other status. A null status
        // leaves visibility unchanged.
        relationshipViewManager.setStateChangeCallback {
            relationshipViewModel.getRelationshipStatus()?.let {
                when (it) {
                    RelationshipStatus.PROFILE_DECLINED,
                    RelationshipStatus.PROFILE_HIDDEN,
                    RelationshipStatus.MEMBER_BLOCKED,
                    RelationshipStatus.PROFILE_CANCELLED -> {
                        binding.relationshipCtaView.visibility = GONE
                        binding.ctaDivider.visibility = GONE
                    }

                    else -> {
                        binding.relationshipCtaView.visibility = VISIBLE
                        binding.ctaDivider.visibility = VISIBLE
                    }
                }
            }
        }
        binding.btnCta.setOnClickListener { onCtaClicked(it) }
    }

    private fun onCtaClicked(it: View) {
        iAstroClickListener?.onCtaClick(true)
    }

    private fun showCompatibilityTooltip() {
        context?.let { ctx ->
            ToolTip(ctx)
                .setLayoutResourceId(
                    com.yadavshaadi.android.R.layout.tooltip_astro,
                    resources.getString(com.yadavshaadi.android.R.string.tooltip_astro)
                )
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        com.yadavshaadi.android.R.color.colorTextPrimary
                    )
                )
                .setLocationByAttachedView(binding.ivCompatibilityInfo)
                .setTouchOutsideDismiss(true, binding.ivCompatibilityInfo)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()
        }
    }

    private fun bindProfileDetails() {
        // The placeholder shows the opposite gender to the viewer: a MALE viewer gets the female
        // placeholder.
        val fPlaceHolder = when (gender) {
            GenderEnum.MALE -> com.yadavshaadi.android.R.drawable.ic_female_round_placeholder_56dp
            GenderEnum.FEMALE -> com.yadavshaadi.android.R.drawable.ic_male_round_placeholder_150dp
        }

        val member = astroMemberProfileData?.member
        val profile = astroMemberProfileData?.profile

        binding.tvCompatibilityWith.text = "${resources.getString(com.yadavshaadi.android.R.string.your_compatibility_with)} ${profile?.profile_info?.display_name ?: ""}"

        // Set Profile Photos
        val pPhoto = profile?.photo_details?.displayPicture?.smallImage
        val pPhotoCount = profile?.photo_details?.count ?: 0
        // A photo loads only when both the count is non-zero and the URL is present. Otherwise the
        // image views are hidden and the first character of the display name is shown, or an empty
        // string if there is no name.
        if (pPhotoCount != 0 && pPhoto != null) {
            // The same small image goes into both the primary and secondary profile image views,
            // and both initials are hidden.
            glideApp.load(pPhoto)
                .placeholder(fPlaceHolder)
                .into(binding.ivProfilePhoto)
            glideApp.load(pPhoto)
                .placeholder(fPlaceHolder)
                .into(binding.ivProfilePhotoSecondary)
            binding.tvProfileInitial.visibility = View.INVISIBLE
            binding.tvProfileInitialSecondary.visibility = View.INVISIBLE
        } else {
            binding.ivProfilePhoto.visibility = View.INVISIBLE
            binding.ivProfilePhotoSecondary.visibility = View.INVISIBLE
            binding.tvProfileInitial.text = profile?.profile_info?.display_name?.take(1) ?: ""
            binding.tvProfileInitialSecondary.text = profile?.profile_info?.display_name?.take(1) ?: ""
        }

        // Set Member Photos
        val mPhoto = member?.photo_details?.displayPicture?.smallImage
        val mPhotoCount = member?.photo_details?.count ?: 0
        // The member photo uses GONE rather than INVISIBLE, so its space collapses when absent.
        if (mPhotoCount != 0 && mPhoto != null) {
            glideApp.load(mPhoto)
                .placeholder(fPlaceHolder)
                .into(binding.ivMemberPhoto)
            binding.tvMemberInitial.visibility = View.GONE
        } else {
            binding.ivMemberPhoto.visibility = View.GONE
            binding.tvMemberInitial.text = member?.profile_info?.display_name?.take(1) ?: ""
        }

        // Set Member Astro details
        val detailss = mutableListOf<MemberAstroDetails>()
        detailss.add(
            MemberAstroDetails(
                resources.getString(com.yadavshaadi.android.R.string.astro_time_of_birth),
                member?.profile_info?.time_of_birth ?: ""
            )
        )
        // Each missing part becomes empty, so a member with no city, state or country shows ", ,
        // ".
        val placeOfBirth: String = "${member?.profile_info?.city ?: ""}, ${member?.profile_info?.state ?: ""}, ${member?.profile_info?.country ?: ""}"
        detailss.add(
            MemberAstroDetails(
                resources.getString(com.yadavshaadi.android.R.string.place_of_birth),
                placeOfBirth
            )
        )
        detailss.add(
            MemberAstroDetails(
                resources.getString(com.yadavshaadi.android.R.string.manglik_dosha),
                member?.profile_info?.manglik ?: ""
            )
        )
        detailss.add(
            MemberAstroDetails(
                resources.getString(com.yadavshaadi.android.R.string.raashi),
                member?.astro_score?.horoscope?.raashi ?: ""
            )
        )
        detailss.add(
            MemberAstroDetails(
                resources.getString(com.yadavshaadi.android.R.string.nakshatra),
                member?.astro_score?.horoscope?.nakshatra ?: ""
            )
        )
        // The list order (time, place, manglik, raashi, nakshatra) is the order of the horizontal
        // row.
        astroMemberDetailsItemAdapter.memberAstroDetails = detailss

        binding.rvMemberAstroDetails.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMemberAstroDetails.adapter = astroMemberDetailsItemAdapter
        // Set Compatibility Score and Compatibility details
        if (!tamilMember) {
            val compatibilityData = mutableListOf<CompatibilityData>()
            // Each guna entry is renamed through AstroConstants.findCompatibility and kept with
            // its received and max values. A missing ashtakoot leaves the grid empty.
            profile?.astro_score?.ashtakoot?.guna_score?.forEach { guna_score ->
                val name = AstroConstants.findCompatibility(guna_score.name)
                compatibilityData.add(CompatibilityData(name, guna_score.received, guna_score.max))
            }
            val compatibilityAdapter = CompatibilityAdapter()
            compatibilityAdapter.compatibilityData = compatibilityData

            // Three columns, so six guna entries fill two rows.
            binding.rvCompatibility.layoutManager = GridLayoutManager(context, 3)
            binding.rvCompatibility.adapter = compatibilityAdapter

            binding.tvCompatibilityScore.text = profile?.astro_score?.ashtakoot?.total_score?.let {
                // stripDecimalSuffix is called in AstroConstants scope on the text form of the
                // received score. A missing total shows "0".
                with(AstroConstants) { it.received.toString().stripDecimalSuffix() }
            } ?: "0"
            // With no max the text is just "/".
            binding.tvMaxScore.text = "/${profile?.astro_score?.ashtakoot?.total_score?.max ?: ""}"
        } else {
            // The received total is turned into a word label by getCompatibilityLabel, and the max
            // text is removed from the layout.
            binding.tvCompatibilityScore.text = getCompatibilityLabel(profile?.astro_score?.ashtakoot?.total_score?.received)
            binding.tvMaxScore.visibility = GONE
        }

        //Set profile astrology details
        binding.tvBirthChartTitle.text = "${profile?.profile_info?.display_name ?: ""}'s Birth Chart"
        binding.tvDateOfBirth.text = profile?.profile_info?.date_of_birth
        binding.tvTimeOfBirth.text = profile?.profile_info?.time_of_birth
        // The missing-time warning shows only for premium viewers when the flag is explicitly
        // false. A null flag or a non-premium viewer keeps it invisible.
        if (preferenceHelper.isMemberPremium()) {
            if (profile?.profile_info?.is_time_of_birth_present == false) {
                binding.tvTimeOfBirthMissing.visibility = VISIBLE
            } else {
                binding.tvTimeOfBirthMissing.visibility = View.INVISIBLE
            }
        } else {
            binding.tvTimeOfBirthMissing.visibility = View.INVISIBLE
        }
        binding.tvPlaceOfBirth.text = "${profile?.profile_info?.city ?: ""}, ${profile?.profile_info?.state ?: ""}, ${profile?.profile_info?.country ?: ""}"
        binding.tvNakshatra.text = profile?.astro_score?.horoscope?.nakshatra
        binding.tvManglik.text = profile?.profile_info?.manglik

        // A raashi of "A B" splits into "A" and "B" across the two fields. A single word leaves
        // both fields as they were, and words after the second are dropped.
        profile?.astro_score?.horoscope?.raashi?.split(" ")?.let {
            if (it.size > 1) {
                binding.tvRaashiFirst.text = it[0]
                binding.tvRaashiSecond.text = it[1]
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Order matters: setupClickListeners creates ctaViewChangeChannel, which
        // setupRelationshipManager passes to the new manager. Each attach creates a new channel
        // and a new manager.
        setupClickListeners()

        setupRelationshipManager()

        bindProfileDetails()
    }

    fun setupClickListeners() {
        ctaViewChangeChannel = Channel()
        binding.btnEdit.setOnClickListener(::onEditClicked)
        binding.ivCompatibilityInfo.setOnClickListener(::onCompatibilityTooltipClicked)
    }

    /**
     * Returns true only for ShowChatScreenState, after refreshing through the listener and sending
     * the payment data. Any other effect returns false, so it is left unhandled here.
     */
    override fun onActionStateReceived(state: UiEffect): Boolean {
        return when (state) {
            is ShowChatScreenState -> {
                iAstroClickListener?.refresh()
                showPaymentPanel(state.data)
                true
            }
            else -> false
        }
    }
}
