/*
 * A card in an inbox stack that shows one profile and wires its accept and decline buttons.
 * bindData pushes a profile id into profileIdStream, which switchMap turns into the repository's
 * profile LiveData. While the card is attached, the holder observes that LiveData, and onChanged
 * passes each loaded Profile to setData, which fills the card. StackRelationshipViewManager drives
 * the call-to-action view, and its dispatch listener reads mData, so those actions depend on a
 * profile having loaded first. onAttach and onDetached must come in pairs, because they start and
 * stop the manager and add and remove the observer that is not tied to a lifecycle.
 */
package com.zalvara.android.feature.inbox.stack.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.injection.session.ProfileRepository
import rating.AppRatingLauncher
import app.inbox.contactfilter.FilteredContactTracker
import app.di4.InjectorHolder
import databinding.ProfileCardBinding
import feature.alnelix.AlneLixUseCase
import app.profile.card.ActionStateListener
import app.tracking8.EventContext
import displayable.DisplayableItem
import app.profile.actions.ProfileRepository as ProfileRepositoryActions
import relationship.state.RelationshipState2 as RelationshipState
import relationship.state.ProfileRelationshipPresenter
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.stack.VerificationPopHelper
import com.zalvara.android.feature.inbox.stack.relationships.StackRelationshipViewManager
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.relationship.views.ICTAViewManager
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.parseHtml
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The holder calls the constructor lambdas: the plain accept and decline callbacks are never
 * invoked here, and the AutoSwipe variants get the profile id when the manager dispatches an
 * action.
 */
class StackProfileViewHolder(
    private val rootItemView: ProfileCardBinding,
    private val weakReference: WeakReference<AppCompatActivity>,
    private val acceptForClick: () -> Unit,
    private val acceptForClickForAutoSwipe: (id: String) -> Unit,
    private val declineForClick: () -> Unit,
    private val declineForClickForAutoSwipe: (id: String) -> Unit,
    private val itemClickListener: (view: StackInboxAdapterV3.StackProfileVH, position: Int) -> Unit,
    private val upgradeForClick: (context: Context, from: String) -> Unit,
    private val prinoVan: ICanProvidePrinoVan,
    private val profileDecorator: ProfileRepository,
) : StackInboxAdapterV3.StackProfileVH(rootItemView.root), ActionStateListener<RelationshipState>, Observer<Resource<Profile>> {


    val ivProfilePic: ImageView = rootItemView.ivProfilePic
    val imgMessageLock = rootItemView.imgMessageLock
    /**
     * Tag for the debug logs written in setData.
     */
    private val TAG = "SPVH"

    /**
     * These injected fields are filled by inject(this) at the top of init, before the relationship
     * manager that needs relationshipViewModel and prefHelper is built.
     */
    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject
    lateinit var repo: ProfileRepositoryActions

    @Inject
    lateinit var prefHelper: IPreferenceHelper

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase


    /**
     * Captured once at construction with the location overridden, so bindData and the manager both
     * report this location. The accept dialog asks prinoVan for a fresh context instead.
     */
    private var evtJourney: EventContext =
        prinoVan.providePrinoVan().copy(eventLocation = "inbox-interest_stack_CTA")
    /**
     * Assigned only in setData, so reading it before the first profile with data arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: Profile
    /**
     * Last non-null photo URL handed to setUserAvatar, used to skip rebuilding the avatar for the
     * same image.
     */
    var mPhotoUrl: String? = null

    /**
     * postValue delivers the id on the main thread later, so the profile load starts after
     * bindData returns.
     */
    private val profileIdStream: MutableLiveData<String> = MutableLiveData()
    /**
     * Built lazily on first access, in onAttach. Each new id makes switchMap drop the previous
     * getProfile source, so a recycled card stops receiving the old profile.
     */
    private val profileDataSource by lazy {
        profileIdStream.switchMap {
            profileDecorator.getProfile(it, DECORATOR.INBOX, false)
        }
    }


    /**
     * Stays null when the activity reference has already been cleared.
     */
    var relationshipViewManager: ICTAViewManager? = null

    init {
        InjectorHolder.getInjector().inject(this)
        // The manager routes its own accept and decline callbacks to the AutoSwipe lambdas,
        // passing the id it is given.
        relationshipViewManager = weakReference.get()?.let {
            StackRelationshipViewManager(
                it,
                relationshipViewModel,
                prefHelper.getGender(),
                { acceptForClickForAutoSwipe(it) },
                { declineForClickForAutoSwipe(it) }
            )
        }
        relationshipViewManager?.initPrinoVan(evtJourney)
        rootItemView.ctaView.setupWithManager(relationshipViewManager as ICTAViewManager)
        // ACCEPT swipes the card away with mData.id and then shows the congratulation dialog from
        // the hosting activity's fragment manager. DECLINE only swipes, and every other action is
        // ignored.
        relationshipViewManager?.actionDispatchListener = {
            when (it) {
                ACTIONS.ACCEPT -> {
                    acceptForClickForAutoSwipe(mData.id)
                    appRatingLauncher.showCongratulationDialog(
                        (rootItemView.root.context as AppCompatActivity).supportFragmentManager,
                        mData.id,
                        prinoVan.providePrinoVan()
                    )
                }
                ACTIONS.DECLINE -> {
                    declineForClickForAutoSwipe(mData.id)
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows the message block only when the invitation has a message value. The text goes through
     * updateMsg and parseHtml. An "upgrade" action type shows the lock and an Upgrade link that
     * calls upgradeForClick with the source "quickresponse_accept". Any other type, including
     * null, shows More, which opens the profile.
     */
    private fun configureMessageStateV2(mini: Profile) {
        mini.invitationData?.message?.value?.let {
            rootItemView.messageContainer.visibility = View.VISIBLE
            rootItemView.tvMessage.maxEms = 48
            val msgText =
                ZalvaraUtils.updateMsg(it, mini).parseHtml()
            val actionType = mini.invitationData?.message?.actionType
            if ("upgrade" == actionType) {
                imgMessageLock.visibility = View.VISIBLE
                rootItemView.tvMessageAction.text = rootItemView.root.context.getString(R.string.upgrade)
                rootItemView.tvMessageAction.setOnClickListener {
                    upgradeForClick(
                        it.context,
                        "quickresponse_accept"
                    )
                }
            } else {
                imgMessageLock.visibility = View.GONE
                rootItemView.tvMessageAction.text = rootItemView.root.context.getString(R.string.more)
                rootItemView.tvMessageAction.setOnClickListener {
                    openProfile()
                    FirebaseTracking.trackEvent("qr_msg_state_open_profile")
                }
            }
            rootItemView.tvMessage.text = msgText
        } ?: run {
            rootItemView.messageContainer.visibility = View.GONE
        }
    }

    /**
     * The profession divider needs a non-empty profession and non-empty age text. Since setData
     * passes the makeAgeAndHeight result, which is at least ", ", the profession alone decides it.
     * The location divider needs both mother tongue and location to be non-empty.
     */
    private fun configureTextDivider(mini: Profile, age: String) {
        val configureSecond =
            !mini.briefInfo.profession.isNullOrEmpty() && age.isNotEmpty()
        val configureThird =
            mini.briefInfo.motherTongue.isNotEmpty() && mini.briefInfo.location.isNotEmpty()

        rootItemView.dividerProfession.visibility =
            if (configureSecond) View.VISIBLE else View.GONE
        rootItemView.dividerLocation.visibility =
            if (configureThird) View.VISIBLE else View.GONE
    }

    /**
     * The Verification wrapper decides visibility: when shouldShowBadge is false the badge is
     * hidden and nothing else is set. Otherwise isGreen() picks the icon, and a tap opens the
     * proofs popup anchored to the name and badge views and logs an event.
     */
    private fun configureVerificationBadge(mini: Profile) {
        val data = Verification(
            mini.verification.is_digital_id_proof_verified,
            mini.verification.shield_state,
            mini.verification.verified_proofs
        )
        rootItemView.ivVerification.visibility = if (data.shouldShowBadge) View.VISIBLE else View.GONE
        if (!data.shouldShowBadge) return
        if (data.isGreen()) {
            rootItemView.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow)
        } else {
            rootItemView.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green)
        }
        rootItemView.ivVerification.setOnClickListener {
            VerificationPopHelper().showVerificationProofsPopup(
                rootItemView.ivVerification.context,
                data.verified_proofs,
                rootItemView.tvProfileName,
                rootItemView.ivVerification
            )
            FirebaseTracking.trackEvent("qr_verified_shield_clicked")
        }
    }

    /**
     * Only "Female", in any letter case, gets the female placeholder. Null or any other value
     * falls to the male one.
     */
    private fun loadPlaceHolderImage(gender: String?): Drawable? {
        return if (gender?.equals("Female", ignoreCase = true) == true) {
            ContextCompat.getDrawable(rootItemView.root.context, R.drawable.ic_female_round_placeholder_150dp)
        } else {
            ContextCompat.getDrawable(rootItemView.root.context, R.drawable.ic_male_round_placeholder_150dp)
        }
    }

    /**
     * For example, age "28" and height "5'6" give "28, 5'6". A null field is interpolated as the
     * text "null", so this never returns null.
     */
    private fun makeAgeAndHeight(mini: Profile): String? {
        return "${mini.briefInfo.age}, ${mini.briefInfo.height}"
    }

    /**
     * For example, mother tongue "Marathi" with an empty caste gives "Marathi". A non-empty caste
     * is appended after ", ", and a null profile gives "".
     */
    private fun makeLanguageAndCaste(mini: Profile?): String? {
        with(mini?.briefInfo) {
            val language = this?.motherTongue.orEmpty()
            val caste = this?.caste.orEmpty()
            val secondPart = if (caste.isNotEmpty()) ", $caste" else ""
            return "$language$secondPart"
        }
    }

    /**
     * Hands this holder and its current adapter position to the adapter's click callback.
     */
    private fun openProfile() {
        itemClickListener.invoke(this, adapterPosition)
    }

    /**
     * Everything runs inside a try block. An exception is recorded to Crashlytics and the
     * remaining steps are skipped, so the card can be left partly updated.
     */
    private fun setData(mini: Profile) {
        Log.d(TAG, "setData: ${mini.basic.displayName} ${this.hashCode()}")
        mData = mini
        try {
            rootItemView.profileCardLayout.setOnClickListener {
                openProfile()
            }
            // Takes the last photo flagged as the profile photo. With none, "" is passed, which
            // leads setUserAvatar to the placeholder branch.
            val imageUrl = mini.photoDetails.photos.filter { it.isProfilePhoto }
                .takeIf { it.isNotEmpty() }?.last()?.semiLargeImage ?: ""
            // The alternate avatar is used only when the profile is super and the feature check
            // reports it is enabled.
            val showAvatorTag = mini.relationshipActions.is_super && alneLixUseCase.isEnabled()
            setUserAvatar(mini.basic.gender, imageUrl, showAvatorTag)
            ZalvaraUtils.setMemberShipTag(mini.toMiniData(), rootItemView.membershipTag)
            val ageAndHeight = makeAgeAndHeight(mini) ?: ""

            rootItemView.tvProfileName.text = mini.basic.displayName
            rootItemView.tvProfession.text = mini.briefInfo.profession
            rootItemView.tvLanguageCaste.text = makeLanguageAndCaste(mini)
            rootItemView.tvLocation.text = mini.briefInfo.location

            rootItemView.tvAgeHeight.text = ageAndHeight
            // Both dividers are reset before configureTextDivider, so a recycled card never keeps
            // a divider from its previous profile.
            rootItemView.dividerProfession.visibility = View.GONE
            rootItemView.dividerLocation.visibility = View.GONE
            configureTextDivider(mini, ageAndHeight)
            configureVerificationBadge(mini)
            //****** Show Message ******
            configureMessageStateV2(mini)

            //****** Show Date Label ******
            rootItemView.tvDateLabel.visibility =
                mini.invitationDetails?.actionstatustext?.let {
                    rootItemView.tvDateLabel.text = it
                    View.VISIBLE
                } ?: run { View.GONE }

            Log.d(TAG, "setData: DisplayName ${rootItemView.tvProfileName.text}")
            Log.d(TAG, "setData: Location ${rootItemView.tvLocation.text}")
            Log.d(TAG, "setData: Caste ${rootItemView.tvLanguageCaste.text}")
            Log.d(TAG, "setData: Occupation ${rootItemView.tvProfession.text}")
            Log.d(TAG, "setData: End ${this.hashCode()}")

        } catch (er: Exception) {
            FirebaseCrashlytics.getInstance().recordException(er)
            Log.i("StackProfileVH", er.message ?: "")
            er.printStackTrace()
        }
    }

    private fun setPlaceHolderImage(gender: String?) {
        rootItemView.ivProfilePicPlaceholder.visibility = View.VISIBLE
        rootItemView.ivProfilePicPlaceholder.setImageDrawable(loadPlaceHolderImage(gender))
    }

    private fun setUserAvatar(gender: String?, photoUrl: String?, isSuperUser: Boolean = false) {
        // The avatar, including the super-connect state, is not rebuilt when a non-empty URL equals
        // the last one. This avoids reloading the same image on repeated onChanged calls for one
        // profile.
        if (!photoUrl.isNullOrEmpty() && mPhotoUrl == photoUrl) return
        // An empty string is stored as well, but the early return above ignores empty URLs, so a
        // profile with no photo is rebuilt on every call.
        photoUrl?.let { mPhotoUrl = it }
        rootItemView.setPhotoUrl(photoUrl)
        // The super avatar group, which gets the URL through setPhotoUrl, replaces both image
        // views, and the method returns before any Picasso load.
        if (isSuperUser) {
            rootItemView.setIsAlneLix(true)
            rootItemView.alneLixAvatarGroup.visibility = View.VISIBLE
            rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
            ivProfilePic.visibility = View.GONE
            return
        } else {
            rootItemView.alneLixAvatarGroup.visibility = View.GONE
            rootItemView.setIsAlneLix(false)
        }
        // Stale drawables are cleared first so a recycled card does not flash the previous
        // profile's picture while the new one loads.
        ivProfilePic?.setImageDrawable(null)
        ivProfilePic?.visibility = View.VISIBLE
        rootItemView.ivProfilePicPlaceholder.setImageDrawable(null)
        rootItemView.ivProfilePicPlaceholder?.visibility = View.GONE
        // With no URL, only the gender placeholder is shown, and the photo view is hidden with its
        // border removed.
        if (photoUrl.isNullOrEmpty()) {
            setPlaceHolderImage(gender)
            ivProfilePic?.background = null
            ivProfilePic?.visibility = View.GONE
        } else {
            rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
            // The dimension is read in pixels and truncated to an Int for the crop transformation.
            var size =
                rootItemView.root.context.resources.getDimension(R.dimen.quick_response_avatar_quality)
            ivProfilePic?.setBackgroundResource(R.drawable.circle_img_light_grey_border)
            // This 2px inset lets the grey circular border background show around the cropped
            // image.
            ivProfilePic.setPadding(2, 2, 2, 2)
            //Use picasso as an image loader for profile display picture
            Picasso.with(rootItemView.root.context).load(photoUrl)
                .transform(CircleCropTransformation((size.toInt()), 1))
                .into(ivProfilePic, object : Callback {
                    override fun onSuccess() {}
                    // On a failed load the placeholder is made visible, while the photo view keeps
                    // its border background.
                    override fun onError() {
                        setPlaceHolderImage(gender)
                    }
                })
        }
    }

    /**
     * Only ProfileId items are handled, and any other DisplayableItem is ignored. The relationship
     * presenter is pointed at the id before the profile fetch is queued.
     */
    override fun bindData(item: DisplayableItem) {
        when (item) {
            is ProfileId -> {
                relationshipViewModel.updateProfile(item.id, MetaKey(evtJourney))
                profileIdStream.postValue(item.id)
            }
        }
    }

    override fun onActionStateReceived(state: RelationshipState): Boolean {
        return false
    }

    /**
     * observeForever is not tied to a lifecycle, so the removeObserver in onDetached is what stops
     * updates to a detached card.
     */
    override fun onAttach() {
        relationshipViewManager?.start()
        profileDataSource.observeForever(this)
    }

    override fun onDetached() {
        relationshipViewManager?.stop()
        profileDataSource.removeObserver(this)
    }

    /**
     * Loading or error resources without data are ignored, so the card keeps whatever it showed
     * before.
     */
    override fun onChanged(value: Resource<Profile>) {
        value.data?.let {
            setData(it)
        }
    }
}
