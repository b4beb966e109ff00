/*
 * Renders ProfileId list entries as profile cards in an adapter-delegate list and loads each
 * card's profile from ProfileRepository. Binding only pushes the id into a per-holder
 * MutableLiveData, and switchMap turns that id into the repository's LiveData for it. The holder
 * observes that LiveData only between window attach and detach, so detached holders stop receiving
 * updates. Recycling clears the photo and removes the zoom registration. Taps on the image,
 * including taps that arrive through the zoom helper, go to profileClickListener with the last
 * known id.
 */
package app.matches.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.astro.AstroCtaAction as IAstroCtaActionListener
import app.databinding.ItemProfileCardBinding
import app.di4.InjectorHolder
import displayable.DisplayableItem
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import app.zoom.ZoomListener as OnZoomListener
import app.zoom.ZoomController as ZoomHelper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.feature.profile.card.list.ProfileCardView
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking

class ProfileCardDelegate(
    val activity: AppCompatActivity,
    val parentActionListener: ActionStateListener<UiEffect>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: EventContext,
    val iAstroCtaActionListener: IAstroCtaActionListener?,

) : AdapterDelegate<List<DisplayableItem>>() {

    private val logTag: String = "ProfileCardDelegate2"

    /**
     * Claims only ProfileId entries, and the unchecked casts in onBindViewHolder rely on this
     * match.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is ProfileId

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemProfileCardBinding = ItemProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCardViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? IViewHolder<*>)?.onViewAttached()
    }

    /**
     * Stops both the card's own observation and the holder's profile subscription when the holder
     * leaves the window, before the base class handles detachment.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<*>)?.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }


    /**
     * Clears the photo and the zoom registration so that a reused holder does not keep the
     * previous profile's image or zoom behaviour; unregister errors are swallowed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileCardViewHolder).releaseBinding()
        super.onViewRecycled(holder)
    }

    /**
     * Payloads are ignored, so every bind, full or partial, re-sends the id and lets the observed
     * profile redraw the card.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ProfileCardViewHolder).setData(items[i] as ProfileId)
    }

    /**
     * Everything set in init is applied once per inflated card and survives reuse, while setData
     * reapplies the values that depend on position.
     */
    inner class ProfileCardViewHolder(val binding: ItemProfileCardBinding) : RecyclerView.ViewHolder(binding.root),
        IViewHolder<ProfileId>, Observer<Profile>, View.OnClickListener {


        /**
         * Holds the id used for clicks. setData sets it from the bound ProfileId so taps work
         * before the profile loads, and onChanged later replaces it with the loaded profile's id.
         */
        private var profileId: String? = null

        @javax.inject.Inject
        lateinit var repo: ProfileRepository

        /**
         * Kotlin runs initializers in declaration order, so this block runs before
         * profileIdLiveData below is created; nothing here touches it, and repo is injected before
         * the lazy source can reach loadProfileData.
         */
        init {
            InjectorHolder.getComponent().injectProfileCardViewHolder(this)
            binding.profileCard.setProfileCardActionListener(parentActionListener)
            binding.profileCard.bind(
                activity, prinoVan, profileTypeConstants
            )
            binding.profileCard.setImageHeight(ProfileCardView.defaultImageHeight(activity))
            binding.profileCard.setRelationshipActionListener(relationshipListener)
            binding.profileCard.setIAstroCtaActionListener(iAstroCtaActionListener)
            binding.profileCard.binding.profileImage.setOnClickListener(this)
        }

        private val profileIdLiveData = MutableLiveData<String>()

        /**
         * Built lazily on the first attach. When a new id arrives, switchMap drops the previous
         * id's repository LiveData, so rebinding from id A to id B stops updates for A.
         */
        private val profileDataSource: LiveData<Profile> by lazy {
            profileIdLiveData.switchMap {
                loadProfileData(it)
            }
        }


        private fun loadProfileData(key: String): LiveData<Profile> = repo.observeProfileState(key)

        /**
         * With true, this registers an animated zoom with a linear interpolator on the profile
         * image and routes taps to onClick. With false, it unregisters the zoom and ignores any
         * exception.
         */
        private fun animatePhotoCount(isVisible: Boolean){
            if (isVisible){
                ZoomHelper.Builder(activity).target(binding.profileCard.binding.profileImage).animated(true).interpolator(LinearInterpolator()).tapListener(this::onPhotoCountClick)
                    .zoomListener(ZoomListener()).register()
            } else {
                try {
                    ZoomHelper.unregister(binding.profileCard.binding.profileImage)
                } catch(ex: Exception){
                    // Failure to unregister is ignored
                }

            }
        }

        private fun onPhotoCountClick(view: View) {
            onClick(binding.profileCard.binding.profileImage)
        }

        /**
         * When profileFlags.isRvGated() is true, only setProfile runs. The just-joined, border,
         * membership-tag and photo-count zoom updates are applied only to profiles that are not
         * gated.
         */
        override fun onChanged(profile: Profile) {
            if (profile != null) {
                profileId = profile.id
                binding.profileCard.setProfile(profile)
                if (!profile.profileFlags.isRvGated()) {
                    binding.setJustJoined(profile.relationshipActions.just_joined)
                    binding.setBorderType(profile.other.borderType)
                    binding.setMembershipTag(profile.account.membershipTag)
                    animatePhotoCount(profile.photoDetails.shouldShowPhotoCount)
                }
            }
        }

        fun releaseBinding() {
            binding.profileCard.clearPhoto()
            try {
                ZoomHelper.unregister(binding.profileCard.binding.profileImage)
            } catch(ex: Exception){
                // Failure to unregister is ignored
            }
        }

        /**
         * Runs on every bind, so the click listener, adapter position and type constants are
         * reapplied to the reused card.
         */
        override fun setData(data: ProfileId) {
            binding.profileCard.setProfileClickListener(profileClickListener)
            binding.profileCard.setViewAdapterPosition(adapterPosition)
            binding.profileCard.setProfileTypeConstants(profileTypeConstants)
            profileId = data.id
            // postValue delivers on the main thread later, and if two ids are posted before
            // delivery only the last one arrives. The card then updates only once the holder is
            // observing after attach.
            profileIdLiveData.postValue(data.id)
        }

        /**
         * Does nothing until an id is known; otherwise it reports the card view, the id, the
         * current adapter position and the type constants.
         */
        override fun onClick(view: View?) {
            profileId?.let {
                profileClickListener.onProfileClick(
                    binding.profileCard, it, adapterPosition, profileTypeConstants
                )
            }
        }

        /**
         * observeForever is not tied to a lifecycle, so onViewDetached must remove this observer,
         * or the holder keeps receiving updates while off screen.
         */
        override fun onViewAttached() {
            binding.profileCard.startObserving()
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.stopObserving()
            profileDataSource.removeObserver(this)
        }

        inner class ZoomListener : OnZoomListener {
            override fun onZoomStarted(view: View) {
            }

            /**
             * Logs one tracking event each time a zoom gesture ends; the start of a zoom is not
             * tracked.
             */
            override fun onZoomEnded(view: View) {
                FirebaseTracking.trackEvent("profile_zoom_in_out")
            }
        }

    }

}
