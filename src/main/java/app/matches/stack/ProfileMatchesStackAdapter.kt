/*
 * Renders each ProfileId item of a card stack as a profile card and keeps that card in step with
 * live profile data. Binding a holder posts the id into a LiveData, and its switchMap pulls that
 * id's stream from the repository. The holder observes this stream only between view attach and
 * detach. Each update feeds the card and, unless the profile is gated, also sets its badge, border
 * and zoom hint. Swipe and overlay callbacks from the stack are forwarded to the card's own show
 * and drag methods.
 */
package app.matches.stack

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import displayable.DisplayableItem
import app.astro.AstroCtaAction
import app.callbacks2.CardActionEvent
import app.callbacks2.OverlayCallback
import app.cardstack2.CardStackCallbacks
import app.databinding.StackProfileCardBinding
import app.di4.InjectorHolder
import app.matches.list.ProfileClickListener
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import app.zoom.ZoomController
import app.zoom.ZoomListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yuyakaido.android.cardstackview.Direction
import javax.inject.Inject

class ProfileMatchesStackAdapter(private val activity:  Activity, private  val prinoVanProvider: () -> EventContext, private val profileTypeConstants: ProfileTypeConstants, private val parentActionListener: ActionStateListener<UiEffect>, private val profileClickListener: ProfileClickListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * These three listeners are copied into each card in the holder's init block. A value set
     * after a holder is created does not reach that holder's card.
     */
    var cardActionListener: ((CardActionEvent) -> Unit)? = null
    var albumViewListener: ((Bundle) -> Unit)? = null
    var iAstroCtaAction: AstroCtaAction? = null

    /**
     * Claims a position only when its item is a ProfileId; onBindViewHolder relies on this when it
     * casts both the holder and the item.
     */
    override fun isForViewType(items: List<DisplayableItem>, pos: Int): Boolean {
        return items[pos] is ProfileId
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToParent false because the RecyclerView attaches the item view
        // itself.
        var binding = StackProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ProfileViewHolder).setData(items[position] as ProfileId)
    }

    /**
     * Inner so it can read the adapter's listeners and constructor values. It is both the profile
     * Observer and the stack and overlay callback target for its card.
     */
    inner class ProfileViewHolder(private val binding: StackProfileCardBinding) : IViewHolder<ProfileId>,
        Observer<Profile>, CardStackCallbacks, OverlayCallback, View.OnClickListener,
        RecyclerView.ViewHolder(binding.root) {

        @Inject
        lateinit var repo: ProfileRepository

        init {
            // Injection has to run first: repo must be set before profileDataSource, which calls
            // it, is first read.
            InjectorHolder.getInjector().inject(this)
            binding.profileCard.profileCardActionListener = parentActionListener
            binding.profileCard.onCardActionListener = this@ProfileMatchesStackAdapter.cardActionListener
            binding.profileCard.openAlbumViewListener = this@ProfileMatchesStackAdapter.albumViewListener
            // prinoVanProvider is invoked once here, so each card keeps the EventContext that
            // existed when its holder was created.
            binding.profileCard.initialize(activity, prinoVanProvider(), profileTypeConstants)
            binding.profileCard.binding.ivProfilePhoto.setOnClickListener(this)
            binding.profileCard.iAstroCtaAction = this@ProfileMatchesStackAdapter.iAstroCtaAction
        }

        lateinit var profileId: ProfileId

        /**
         * Holds the id to load; each new value makes profileDataSource switch to that id's
         * repository stream.
         */
        private val profileIdLiveData = MutableLiveData<String>()

       /**
        * Lazy, so the switchMap, and with it repo, is first touched in onViewAttached, well after
        * init has injected repo.
        */
       private val profileDataSource: LiveData<Profile> by lazy {
            profileIdLiveData.switchMap { id ->
                repo.observeProfileState(id)
            }
        }

        override fun setData(data: ProfileId) {
            this.profileId = data
            binding.profileCard.viewAdapterPosition =  adapterPosition
            binding.profileCard.profileTypeConstants = profileTypeConstants
            // postValue hands the id to the main thread later, so the profile stream switches
            // after setData returns rather than during the bind.
            profileIdLiveData.postValue(data.id)
        }

        /**
         * Passing true registers a zoom gesture on the profile photo and passing false removes it.
         * Any exception thrown while unregistering is ignored.
         */
        private fun showZoomHint(show: Boolean) {
            if (show) {
                val builder = ZoomController.Builder(activity)
                // A tap on the zoomable photo is routed through onZoomHintClick to onClick, so it
                // opens the profile the same way a plain click does.
                builder.target(binding.profileCard.binding.ivProfilePhoto)
                    .animated(false)
                    .immediate(true)
                    .interpolator(LinearInterpolator())
                    .tapListener(this::onZoomHintClick)
                    .zoomListener(object : ZoomListener {
                        override fun onZoomStarted(view: View) {

                        }

                        override fun onZoomEnded(view: View) {
                            // Only the end of a zoom is tracked, and always under this one fixed
                            // event name.
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                builder.register()
            } else {
                try {
                    ZoomController.unregister(binding.profileCard.binding.ivProfilePhoto)
                } catch (e: Exception) { }
            }
        }

        private fun onZoomHintClick(view: View) {
            onClick(binding.profileCard.binding.ivProfilePhoto)
        }

        override fun onClick(view: View) {
            // Skips clicks that arrive before the first setData, while profileId is still unset.
            if (this::profileId.isInitialized) {
                profileClickListener.onProfileClick(binding.profileCard, profileId.id, adapterPosition, profileTypeConstants)
            }
        }

        override fun onViewAttached() {
            binding.profileCard.observeViewModel()
            // observeForever has no lifecycle owner, so the removeObserver in onViewDetached is
            // the only thing that ends this subscription.
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.unobserveViewModel()
            profileDataSource.removeObserver(this)
        }

        override fun onDragging(direction: Direction?, ratio: Float) {
            // Debug text only; nothing is logged.
            "showOverlayBasedOnDirection: $direction $ratio ${profileId.id}"
            // A null direction forwards nothing. Otherwise the library enum is mapped to the
            // feature's Direction by name, so valueOf throws IllegalArgumentException if the
            // feature enum lacks a constant with the same name.
            direction?.let {
                binding.profileCard.onSwipeProgress(com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction.valueOf(it.name), ratio)
            }
        }

        override fun onCardCanceled() {
            // Debug text only; nothing is logged.
            "hideOverlay: ${profileId.id}"
            binding.profileCard.onDragEnd()
        }

        override fun onCardRewound() {
            // Debug text only; nothing is logged.
            "onCardRewound: ${profileId.id}"
            binding.profileCard.onDragReset()
        }

        override fun onOverlayChanged(overlay: Overlay) {
            // Each listed overlay maps to exactly one show call on the card; any other overlay is
            // ignored.
            when (overlay) {
                Overlay.Accept -> onAcceptAction()
                Overlay.Decline -> onDeclineAction()
                Overlay.Undo -> onUndoAction()
                Overlay.Block -> onBlockAction()
                Overlay.Report -> onReportAction()
                Overlay.Connect -> onConnectAction()
                Overlay.NotNow -> onNotNowAction()
                else -> {}
            }
        }

        fun onConnectAction() {
            binding.profileCard.showConnectOverlay()
        }
        fun onNotNowAction() {
            binding.profileCard.showNotNowOverlay()
        }
        fun onAcceptAction() {
            binding.profileCard.showAcceptOverlay()
        }
        fun onDeclineAction() {
            binding.profileCard.showDeclineOverlay()
        }
        fun onUndoAction() {
            binding.profileCard.showUndoOverlay()
        }
        fun onBlockAction() {
            binding.profileCard.showBlockedOverlay()
        }
        fun onReportAction() {
            binding.profileCard.showReportOverlay()
        }

        /**
         * The whole profile always goes to the card. Badge, border type, the just-joined border
         * flag and the zoom hint are set only when the profile flags are not gated.
         */
        override fun onChanged(t: Profile) {
            t?.let {
                binding.profileCard.setProfile(it)
                if (!it.profileFlags.isRvGated()) {
                    binding.setImageUrl(it.account.membershipTag)
                    binding.setHasBorder(it.relationshipActions.just_joined)
                    binding.setBorderType(it.other.borderType)
                    showZoomHint(it.photoDetails.shouldShowPhotoCount)
                }
            }
        }

        private val tag = "ProfileMatchesStackDele"
    }
}
