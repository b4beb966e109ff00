/*
 * Supplies profile cards to a RecyclerView-based swipe stack: the delegate claims list items that
 * are ProfileId, inflates a card layout and hands each item to a view holder. The holder posts the
 * id into a MutableLiveData whose switchMap turns it into a stream of Profile from the injected
 * repository. It observes that stream only between onViewAttached and onViewDetached, and each
 * emitted Profile fills the card, plus its tag and zoom hint when the profile is not gated. Swipe
 * callbacks and overlay changes go to the card view, and taps on the photo or zoom hint report a
 * profile click.
 */
package matches.stack.adapter

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.astro.AstroCtaAction
import app.callbacks2.CardActionEvent
import app.callbacks2.OverlayCallback
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.cardstack2.CardStackCallbacks
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yuyakaido.android.cardstackview.Direction
import app.databinding.StackProfileCardBinding
import displayable.DisplayableItem
import app.zoom.ZoomController as HintOverlay
import app.zoom.ZoomListener as HintOverlayListener
import app.di4.InjectorHolder as AppInjector
import javax.inject.Inject
import app.matches.list.ProfileClickListener
import app.profile.actions.ProfileRepository
import app.tracking8.EventContext

class ProfileMatchesStackDelegate constructor(
        private val activity: Activity,
        private val prinoVanProvider: () -> EventContext,
        private val profileTypeConstants: ProfileTypeConstants,
        private val parentActionListener: ActionStateListener<UiEffect>,
        private val profileClickListener: ProfileClickListener,
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * These three are copied into each card in the holder's init, so they must be set before
     * holders are created; a later assignment does not reach holders that already exist.
     */
    var cardActionListener: ((CardActionEvent) -> Unit)? = null
    var openAlbumListener: ((Bundle) -> Unit)? = null
    var astroCtaAction: AstroCtaAction? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = StackProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCardViewHolder(binding)
    }

    /**
     * Only ProfileId items are claimed, which is what makes the casts in onBindViewHolder hold.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is ProfileId

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial rebind still runs a full setData.
        val vh = holder as ProfileCardViewHolder
        val profile: DisplayableItem = items[position]
        vh.setData(profile as ProfileId)
    }

    inner class ProfileCardViewHolder constructor(private val binding: StackProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root),
        Observer<Profile>, IViewHolder<ProfileId>, CardStackCallbacks, OverlayCallback,
        View.OnClickListener {
        /**
         * Holds the profile id string. switchMap drops the previous repository stream whenever a
         * new id is posted, so a recycled holder stops getting the old profile's updates.
         */
        private val profileLiveData: MutableLiveData<String> = MutableLiveData()
        /**
         * Built on first access, which happens in onViewAttached, after init has injected repo.
         */
        private val profileDataSource: LiveData<Profile> by lazy {
            profileLiveData.switchMap {
                repo.observeProfileState(it)
            }
        }

        // Log tag, cut to Android's 23-character limit
        private val tag = "ProfileMatchesStackDele"

        /**
         * Maps the card-stack library's Direction to the feature's Direction by enum name. A null
         * direction is skipped. The log reads profileId, so setData must have run first.
         */
        override fun onDragging(direction: Direction?, ratio: Float) {
            Log.e(tag, "showOverlayBasedOnDirection: $direction $ratio ${profileId.id}")
            direction?.let {
                binding.profileCard.onSwipeProgress(
                    com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction.valueOf(
                        it.name
                    ), ratio
                )
            }

        }

        override fun onCardCanceled() {
            Log.e(tag, "hideOverlay: ${profileId.id}")
            binding.profileCard.onDragEnd()
        }

        /**
         * Runs after the property initializers above it. Injection fills repo here, before
         * profileDataSource can be read.
         */
        init {
            AppInjector.get().inject(this)

            binding.profileCard.apply {
                profileCardActionListener = parentActionListener
                onCardActionListener = cardActionListener
                openAlbumViewListener = openAlbumListener
                // The event-context provider is invoked once per holder, at creation.
                initialize(activity, prinoVanProvider(), this@ProfileMatchesStackDelegate.profileTypeConstants)
            }
            binding.profileCard.binding.ivProfilePhoto.setOnClickListener(this)
            binding.profileCard.iAstroCtaAction = astroCtaAction
        }

        /**
         * postValue delivers on the main thread later, so the profile reaches the card
         * asynchronously. The adapter position is captured at bind time and is refreshed only by
         * another bind.
         */
        override fun setData(data: ProfileId) {
            profileId = data
            binding.profileCard.viewAdapterPosition = adapterPosition
            binding.profileCard.profileTypeConstants = profileTypeConstants
            profileLiveData.postValue(data.id)
        }

        override fun onChanged(profile: Profile) {
            if (profile == null) {
                return
            }
            // The card is always updated. Tag and zoom hint are applied only to profiles that are
            // not RV-gated.
            binding.profileCard.setProfile(profile)
            if (!profile.profileFlags.isRvGated()) {
                showTag(profile)
                showZoomHint(profile.photoDetails.shouldShowPhotoCount)
            }
        }

        private fun showTag(profile: Profile) {
            binding.setImageUrl(profile.account.membershipTag)
            binding.setHasBorder(profile.relationshipActions.just_joined)
            binding.setBorderType(profile.other.borderType)
        }

        /**
         * When true, registers an animated hint on the photo whose tap acts like a photo click.
         * When false, unregisters it and swallows any exception, so binding continues.
         */
        private fun showZoomHint(shouldShowZoomHint: Boolean) {
            if (shouldShowZoomHint) {
                val info = HintOverlay.Builder(
                    activity
                )
                    .target(binding.profileCard.binding.ivProfilePhoto)
                    .immediate(false)
                    .animated(true)
                    .interpolator(LinearInterpolator())
                    .tapListener { onZoomHintClick(it) }
                    .zoomListener(ZoomEventListener())
                info.register()
            } else {
                try {
                    HintOverlay.unregister(binding.profileCard.binding.ivProfilePhoto)
                } catch (e: Exception) {
                }
            }

        }

        private fun onZoomHintClick(view: View) {
            onClick(binding.profileCard.binding.ivProfilePhoto)
        }

        override fun onClick(view: View?) {
            // A tap can arrive before the first setData, when profileId is still unset; such taps
            // are dropped.
            if (::profileId.isInitialized) {
                profileClickListener.onProfileClick(
                    binding.profileCard,
                    profileId.id,
                    adapterPosition, profileTypeConstants
                )
            }
        }

        lateinit var profileId: ProfileId

        @Inject
        lateinit var repo: ProfileRepository

        /**
         * observeForever is not lifecycle-aware, so the removeObserver in onViewDetached is the
         * only thing that stops updates. The two calls must stay paired.
         */
        override fun onViewAttached() {
            binding.profileCard.observeViewModel()
            profileDataSource.observeForever(this)
        }

        override fun onCardRewound() {
            Log.e(tag, "onCardRewound: ${profileId.id}")
            binding.profileCard.onDragReset()
        }

        /**
         * Each known overlay maps to one show call on the card. Any other value leaves the card
         * unchanged.
         */
        override fun onOverlayChanged(overlay: Overlay) {
            when (overlay) {
                Overlay.Accept -> onAccept()
                Overlay.Block -> onBlock()
                Overlay.Connect -> onConnect()
                Overlay.Decline -> onDecline()
                Overlay.NotNow -> onNotNow()
                Overlay.Report -> onReport()
                Overlay.Undo -> onUndo()
                else -> {
                    //Invalid action
                }
            }
        }

        /**
         * Mirrors onViewAttached. The switchMap source keeps its id, so reattaching resumes the
         * same profile.
         */
        override fun onViewDetached() {
            binding.profileCard.unobserveViewModel()
            profileDataSource.removeObserver(this)
        }


        inner class ZoomEventListener : HintOverlayListener {
            override fun onZoomStarted(balloon: View) {
            }

            override fun onZoomEnded(balloon: View) {
                // Tracked only when a zoom ends, giving one event per gesture.
                FirebaseTracking.trackEvent("profile_zoom_in_out")
            }
        }

        fun onConnect() {
            binding.profileCard.showConnectOverlay()
        }

        fun onAccept() {
            binding.profileCard.showAcceptOverlay()
        }

        fun onDecline() {
            binding.profileCard.showDeclineOverlay()
        }

        fun onNotNow() {
            binding.profileCard.showNotNowOverlay()
        }

        fun onBlock() {
            binding.profileCard.showBlockedOverlay()
        }

        fun onUndo() {
            binding.profileCard.showUndoOverlay()
        }

        fun onReport() {
            binding.profileCard.showReportOverlay()
        }

    }
}
