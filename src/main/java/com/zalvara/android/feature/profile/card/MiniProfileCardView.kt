/*
 * A ConstraintLayout card that shows one profile along with a photo-request overlay, an optional
 * mask overlay and relationship call-to-action buttons, all driven by an injected view model.
 * Construction inflates the binding and injects dependencies; setup then binds the image callback,
 * builds the relationship view manager and stores the event context; setProfile then pushes the
 * profile into both view models. While the card is attached, three LiveData observers turn
 * view-model states into overlay changes, and they are removed again on detach. Overlays are
 * swapped in with transition Scenes inside flPhotoRequest and flContainerMask, so each container
 * holds at most one overlay.
 */
package com.zalvara.android.feature.profile.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import app.relationship.carousel.RelationshipCarouselStateView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import app.inbox.contactfilter.FilteredContactTracker
import app.databinding.MiniProfileCardBinding
import app.databinding.PhotoRequestBinding
import app.databinding.PhotoRequestMessagesBinding
import app.databinding.PhotoRequestSentBinding
import app.databinding.ProfileMaskBinding
import app.di4.InjectorHolder
import app.ui.binding.ImageLoadCallback
import javax.inject.Inject
import moreMatches.MiniProfileCardData
import app.profile.card.ActionStateListener
import app.profile.card.ErrorState
import app.profile.card.PhotoState
import app.profile.card.ProfileCardViewModel
import app.profile.card.ProfileOptionsHiddenState
import app.profile.card.ProfileUiStateBase
import app.profile.card.SetNewProfileToUIState as SetNewProfileToUiState
import app.profile.card.ShowMaskedLayer as ShowMaskedLayerState
import app.profile.card.ShowPhotoComingSoonState
import app.profile.card.ShowPhotoRequestSentState
import app.profile.card.ShowPhotoRequestState
import app.profile.card.ShowPhotoState
import app.profile.card.ShowPhotoVisibleOnAcceptState
import app.profile.card.ShowPhotoVisibleToPremiumState
import app.profile.card.UiEffect
import app.profile.card.UpdateProfileToUIState as UpdateProfileToUiState
import relationship.RelationshipRepository as RelationshipRepositoryImpl
import relationship.state.ProfileRelationshipPresenter
import app.tracking8.EventContext

/**
 * As an ImageLoadCallback the card shows binding.progressBar while its profile photo loads and
 * hides it on success or error.
 */
class MiniProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageLoadCallback {

    /**
     * Injected in init, so it is ready before any observer is registered in onAttachedToWindow.
     */
    @Inject
    lateinit var viewModel: ProfileCardViewModel
    @Inject
    lateinit var repo: RelationshipRepositoryImpl
    /**
     * Not injected: initRelationshipViewManager creates it once, and setViewModelForRelationship
     * replaces it, so callers check isInitialized before using it.
     */
    lateinit var relationshipViewManager: RelationshipCtaBaseView
    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter
    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper
    @Inject
    lateinit var focUsecase: FilteredContactTracker

    lateinit var binding: MiniProfileCardBinding
    /**
     * Gets the first chance at every UiEffect. It is also handed to RelationshipCarouselStateView
     * when that is built, so a manager keeps the listener that was set at construction time.
     */
    var profileCardActionListener: ActionStateListener<UiEffect>? = null
    /**
     * Read inside the response lambda only when a response arrives, so assigning it after setup
     * still takes effect.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null

    /**
     * Assigned in setup; setProfile reads it unguarded, so setup must come first.
     */
    lateinit var prinoVan: EventContext
    /**
     * Read whenever a relationship view manager is built, so it must be assigned before setup or
     * setViewModelForRelationship, or they throw.
     */
    lateinit var viewContactOnCarouselExperiment: ExperimentBucket
    private var currentProfile: MiniProfileCardData? = null

    var initialized = false
    /**
     * The last photo state that was rendered; the photo observer skips states equal to it, so
     * setting it to null forces the next emission to render.
     */
    var currentPhotoRequestViewState: PhotoState? = null

    /**
     * A null click listener on the positive button means it only dismisses the dialog.
     */
    private fun showErrorDialog(title: String?, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * The overlay is inflated with attachToRoot false because Scene.enter clears flContainerMask
     * and then adds the root, which replaces any earlier mask.
     */
    private fun showProfileMask(maskData: Map<String, String>) {
        binding.flContainerMask.visibility = View.VISIBLE
        val maskBinding = ProfileMaskBinding.inflate(LayoutInflater.from(context), binding.flContainerMask, false)
        maskBinding.tvMaskMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        maskBinding.setViewModel(viewModel)
        maskBinding.setMaskData(maskData)
        // Tapping anywhere on the mask reveals its details; nothing here hides them again.
        maskBinding.root.setOnClickListener {
            maskBinding.layoutMaskDetails.visibility = View.VISIBLE
        }
        Scene(binding.flContainerMask, maskBinding.root).enter()
    }

    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        // The local binding shadows the card's binding, so this.binding is needed to reach the
        // container.
        val binding = PhotoRequestBinding.inflate(LayoutInflater.from(context), this.binding.flPhotoRequest, false)
        binding.setIsMale(isMale)
        binding.setMessage(context.getString(R.string.photo_coming_soon))
        Scene(this.binding.flPhotoRequest, binding.root).enter()
    }

    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val binding = PhotoRequestBinding.inflate(LayoutInflater.from(context), this.binding.flPhotoRequest, false)
        binding.setIsMale(isMale)
        binding.setMessage(context.getString(R.string.photo_not_added))
        // Unlike the coming-soon and request-sent variants, this layout is given the view model.
        binding.setViewModel(viewModel)
        Scene(this.binding.flPhotoRequest, binding.root).enter()
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val binding = PhotoRequestBinding.inflate(LayoutInflater.from(context), this.binding.flPhotoRequest, false)
        binding.setIsMale(isMale)
        // isMale picks the pronoun, e.g. true gives the "him" request-sent string.
        binding.setMessage(if (isMale) context.getString(R.string.you_sent_him_photo_request) else context.getString(R.string.you_sent_her_photo_request))
        Scene(this.binding.flPhotoRequest, binding.root).enter()
    }

    private fun showPhotoVisibleOnAccept(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val binding = PhotoRequestSentBinding.inflate(
            LayoutInflater.from(context),
            this.binding.flPhotoRequest,
            false
        )
        // If no profile has been set, the message stays unset because the display name is needed
        // for the format argument.
        currentProfile?.let {
            binding.setMessage(
                if (isMale) context.getString(
                    R.string.you_sent_her_photo_request_his,
                    it.getDisplayName()
                ) else context.getString(R.string.you_sent_her_photo_request_her, it.getDisplayName())
            )
        }
        Scene(this.binding.flPhotoRequest, binding.root).enter()
    }

    private fun showPhotoVisibleToPremium(isMale: Boolean, data: Map<String, String>) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        // Unlike the other photo overlays, this one has no gender binding and renders only the
        // supplied data map.
        val binding = PhotoRequestMessagesBinding.inflate(
            LayoutInflater.from(context),
            this@MiniProfileCardView.binding.flPhotoRequest,
            false
        )
        binding.setData(data)
        Scene(this@MiniProfileCardView.binding.flPhotoRequest, binding.root).enter()
    }

    /**
     * Recomputed on every read from the logged-in member, compared case-insensitively: "Male"
     * gives MALE, while null or any other value gives FEMALE.
     */
    private val gender: GenderEnum
        get() {
            val loggedInMemberGender = preferenceHelper.memberInfo.gender
            if (loggedInMemberGender?.toLowerCase() == GenderEnum.MALE.toString().toLowerCase()) {
                return GenderEnum.MALE
            }
            return GenderEnum.FEMALE

        }


    /**
     * Each call builds a fresh manager from the current presenter, gender, experiment bucket and
     * card action listener.
     */
    private fun getMoreMatchesRelationshipViewManager(): RelationshipCarouselStateView {
        return RelationshipCarouselStateView(
            context,
            relationshipViewModel,
            gender,
            viewContactOnCarouselExperiment,
            profileCardActionListener
        )
    }

    /**
     * Registers this card as the image callback, then builds the relationship manager only if it
     * does not exist yet, so calling setup again keeps the same manager.
     */
    private fun bindCard() {
        binding.setCallback(this)
        initRelationshipViewManager()
    }

    /**
     * Shared by attach and presenter replacement; when setup has not run yet there is nothing to
     * start.
     */
    private fun startRelationshipIfReady() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        };
    }


    /**
     * Payloads are cast to MiniProfileCardData, so any other profile type throws; other state
     * types are ignored.
     */
    private val uiStateObserver = Observer<ProfileUiStateBase> {
        it?.let {
            when (it) {
                is SetNewProfileToUiState<*> -> {
                    setVariables(it.profile as MiniProfileCardData)
                }
                is UpdateProfileToUiState<*> -> {
                    updateBinding(it.oldProfile as MiniProfileCardData, it.profile as MiniProfileCardData)
                }
            }
        }
    }

    private fun updateBinding(oldProfile: MiniProfileCardData, newProfile: MiniProfileCardData) {
        binding.setProfile(newProfile)
    }

    /**
     * If the external listener returns true, the built-in handling is skipped; effects not matched
     * below are dropped unless the listener handles them.
     */
    private fun handleProfileCardAction(action: UiEffect) {
        profileCardActionListener?.let {
            if (it.onActionStateReceived(action)) return
        }
        when (action) {
            is ProfileOptionsHiddenState -> {
                hideProfileMask()
            }
            is ShowMaskedLayerState -> {
                showProfileMask(action.data)
            }
            is ErrorState -> {
                showErrorDialog(action.title, action.msg)
            }
            else -> {}

        }
    }

    /**
     * Inflation runs before injection; both finish before any setter or observer can touch binding
     * or viewModel.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * The recently-joined flag is computed only here; updateBinding replaces the profile without
     * recomputing it.
     */
    private fun setVariables(profile: MiniProfileCardData) {
        binding.setProfile(profile)
        binding.setIsRecentlyJoined(profile.isRecentlyJoined())
    }

    /**
     * Only the photo drawable is cleared; overlays and the remembered photo state are left as they
     * are.
     */
    fun clearPhoto() {
        binding.ivProfilePhoto.setImageDrawable(null)
    }


    /**
     * Removing the children as well as hiding the container means the next mask starts from an
     * empty container.
     */
    private fun hideProfileMask() {
        binding.flContainerMask.removeAllViews()
        binding.flContainerMask.visibility = View.GONE
    }

    /**
     * Each distinct state replaces the overlay. For example, emitting ShowPhotoComingSoonState
     * twice renders once, and a later ShowPhotoState then clears the overlay.
     */
    val photoRequestViewStateObserver = Observer<PhotoState> {
        it?.let {
            // Only re-render when the photo state actually changed
            if (currentPhotoRequestViewState != it) {
                when (it) {
                    is ShowPhotoRequestState -> {
                        showPhotoNotAdded(it.isMale)
                    }
                    is ShowPhotoVisibleOnAcceptState -> {
                        showPhotoVisibleOnAccept(it.isMale)
                    }
                    is ShowPhotoVisibleToPremiumState -> {
                        showPhotoVisibleToPremium(it.isMale, it.data)
                    }
                    is ShowPhotoComingSoonState -> {
                        showPhotoComingSoon(it.isMale)
                    }
                    is ShowPhotoRequestSentState -> {
                        showPhotoRequestSent(it.isMale)
                    }
                    // ShowPhotoState is matched by equality rather than by type, so it is a single
                    // object.
                    ShowPhotoState -> {
                        hidePhotoRequest()
                    }
                }
                // Recorded after rendering, including for states that no branch handles.
                currentPhotoRequestViewState = it
            }

        }
    }


    private fun hidePhotoRequest() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = View.GONE

    }


    /**
     * The response lambda forwards relationship action results to relationshipActionListener,
     * whichever listener is set at that moment.
     */
    private fun initRelationshipViewManager() {
        if (!::relationshipViewManager.isInitialized) {
            relationshipViewManager = getMoreMatchesRelationshipViewManager()
            relationshipViewManager.let {
                binding.relationshipCtaView.setupWithManager(it)
                it.setActionResponseListener { response -> relationshipActionListener?.onActionStateReceived(response) }
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = MiniProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onError() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A plain view has no LifecycleOwner, so observeForever is used; each registration must be
     * matched by the removal in onDetachedFromWindow or the view model keeps this view alive.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.uiStateEvents.observeForever(uiStateObserver)
        viewModel.photoLiveData.observeForever(photoRequestViewStateObserver)
        viewModel.profileStateLiveData.observeForever(profileCardActionStateObserver)
        startRelationshipIfReady()
    }

    /**
     * Observers are removed on every detach, so a reattached card registers them again cleanly.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.uiStateEvents.removeObserver(uiStateObserver)
        viewModel.photoLiveData.removeObserver(photoRequestViewStateObserver)
        viewModel.profileStateLiveData.removeObserver(profileCardActionStateObserver)
        // Stopping an uninitialized manager throws, and that is caught and recorded to Crashlytics
        // when setup never ran.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * clearState runs after handling because LiveData redelivers its latest value to new
     * observers, and that would replay the effect on the next attach.
     */
    val profileCardActionStateObserver = Observer<UiEffect?> {
        it?.let {
            handleProfileCardAction(it)
            viewModel.clearState()
        }
    }

    fun setup(
        listener: ImageLoadCallback? = null,
        prinoVan: EventContext
    ) {
        // Builds the manager before prinoVan is stored, so the context is passed to it explicitly
        // just below.
        bindCard()

        this.viewModel.prinoVan = prinoVan
        this.prinoVan = prinoVan
        if(::relationshipViewManager.isInitialized){
            relationshipViewManager.initPrinoVan(prinoVan)
        }
    }

    /**
     * The card view model answers with UI states that reach uiStateObserver; the presenter
     * receives only the id plus a MetaKey.
     */
    fun setProfile(profile: MiniProfileCardData) {
        currentProfile = profile
        viewModel.updateProfile(profile)
        // prinoVan is lateinit, so setup must run before this or it throws.
        relationshipViewModel.updateProfile(profile.getId(), MetaKey(prinoVan))
    }

    /**
     * Stops the old manager, builds one for the new presenter, and binds it to the CTA view. It
     * then starts it right away, whether or not the card is attached.
     */
    fun setViewModelForRelationship(relationshipViewModel: ProfileRelationshipPresenter) {
        this.relationshipViewModel = relationshipViewModel
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.stop()
        }
        relationshipViewManager = getMoreMatchesRelationshipViewManager()
        if(::prinoVan.isInitialized) {
            relationshipViewManager.initPrinoVan(prinoVan)
        }
        relationshipViewManager.let {
            binding.relationshipCtaView.setupWithManager(it)
            startRelationshipIfReady()
            it.setActionResponseListener { response ->
                relationshipActionListener?.onActionStateReceived(response)

            }
        }
    }
}
