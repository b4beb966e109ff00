package moreMatches

import displayable.DisplayableItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MiniProfileCardItemBinding
import app.di4.InjectorHolder
import app.matches.list.ProfileClickListener
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder
import javax.inject.Inject

/**
 * Adapter delegate showing a mini profile card for each [ProfileId] item.
 * @param parentActionListener Defines listener for mini profile card action items.
 * @param relationshipListener Defines listener to relationship state changed on this mini profile card.
 * @param profileClickListener Defines listener to click events on this mini profile card.
 *
 */

class MiniProfileCardDelegate (
    val parentActionListener: ActionStateListener<UiEffect>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants : ProfileTypeConstants,
    val prinoVan: EventContext,
    private val scrollListener: ScrollListener,
) : AdapterDelegate<List<DisplayableItem>>() {

    private val TAG = "MiniProfileCardDelegate"

    /**
     * Claims every ProfileId item, which the cast in onBindViewHolder relies on.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is ProfileId

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MiniProfileCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MiniProfileCardViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Called on every bind, so the listener also sees rebinds of the same position.
        scrollListener.onPositionBound(position)
        val vh = holder as MiniProfileCardViewHolder
        // Payloads are ignored. Each bind only posts the id, and the card updates once the profile
        // data arrives.
        vh.setData(items[position] as ProfileId)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only IViewHolder holders are forwarded, and this delegate's own holder always is one.
        if (holder is IViewHolder<*>) {
            holder.onViewAttached()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    inner class MiniProfileCardViewHolder(private val binding: MiniProfileCardItemBinding) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>,
        View.OnClickListener,
        Observer<MiniProfileCardData?> {

        /**
         * postValue delivers later on the main thread, so the card changes asynchronously after
         * setData.
         */
        private val profileIdLiveData = MutableLiveData<String>()

        @Inject
        lateinit var repo: ProfileRepository

        // Switches to the profile data of the latest posted profile id
        private val profileDataSource by lazy {
            // switchMap drops the previous source when a new id arrives, so a recycled holder
            // stops receiving the old profile.
            profileIdLiveData.switchMap {
                return@switchMap(repo.observeChatStatus(it))
            }
        }

        private var profileId: String? = null

        init {
            // Fills repo, which the switchMap lambda needs before any id is observed.
            InjectorHolder.injector.inject(this)
            binding.profileCard.profileCardActionListener = parentActionListener
            binding.profileCard.setup(prinoVan = this@MiniProfileCardDelegate.prinoVan)
            binding.profileCard.relationshipActionListener = relationshipListener
            binding.profileCard.binding.imageView12.setOnClickListener(this)
        }

        /**
         * Null data is ignored, leaving the previous profile and profileId in place.
         */
        override fun onChanged(t: MiniProfileCardData?) {
            t?.let { profile ->
                profileId = profile.getId()
                binding.profileCard.setProfile(profile)
            }
        }

        override fun setData(data: ProfileId) {
            profileId = data.id
            profileIdLiveData.postValue(data.id)
        }

        override fun onClick(v: View?) {
            // A click before any id is bound does nothing, because profileId is still null.
            profileId?.let { pid ->
                profileClickListener.onProfileClick(binding.profileCard.binding.imageView12, pid, adapterPosition, profileTypeConstants, prinoVan)
            }
        }

        override fun onViewAttached() {
            // observeForever ignores lifecycles, so updates stop only through the removeObserver
            // call on detach.
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            // Updates are stopped before the photo is cleared, so no later data reaches the card;
            // the card stops its own observers when it leaves the window.
            profileDataSource.removeObserver(this)
            binding.profileCard.clearPhoto()
        }
    }
}
