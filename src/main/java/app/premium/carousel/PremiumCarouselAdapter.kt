/*
 * Renders PremiumCardItem entries, imported as PremiumProfileData, as profile cards inside a
 * RecyclerView list of DisplayableItem. The delegate claims only those positions and binds just
 * the profile id into a ProfileViewHolder. Attach and detach are forwarded to IViewHolder holders,
 * so a card is released while off-window and given its profile again on return. A card tap passes
 * the card, id, adapter position, profileTypeConstants and prinoVan to profileClickListener.
 */
package app.premium.carousel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCarouselItemBinding
import app.di4.InjectorHolder
import app.items.DisplayableItem
import app.matches.list.ProfileClickListener
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.PremiumCardItem as PremiumProfileData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder

class PremiumCarouselAdapter(
        private val activity: Activity,
        val profileClickListener: ProfileClickListener,
        val profileTypeConstants: ProfileTypeConstants,
        val prinoVan: EventContext
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView attaches item views itself.
        return ProfileViewHolder(ProfileCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only holders implementing IViewHolder get the callbacks; ProfileViewHolder is one of
        // them.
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

    /**
     * Only PremiumProfileData claims the position; other item types are left to other delegates.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {

        return when (items[position]) {
            is PremiumProfileData -> return true
            else -> false
        }

    }

    /**
     * Payloads are ignored, so every bind, full or partial, sets the profile id again; the casts
     * rely on isForViewType having claimed this position.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        val vh = holder as ProfileViewHolder
        vh.setData((items[position] as PremiumProfileData).profile.id)
    }

    inner class ProfileViewHolder(private val binding: ProfileCarouselItemBinding)
        : RecyclerView.ViewHolder(binding.root), IViewHolder<String>, View.OnClickListener {

        private lateinit var profileId: String

        init {
            // Dependencies are injected once per holder, when it is created.
            InjectorHolder.getInjector().inject(this)
            // The card is bound once with null and prinoVan; the profile itself changes with each
            // bind through setProfile.
            binding.profileCard.bind(null, prinoVan)
            // The listener sits on the card's inner root view, not on the item's root.
            binding.profileCard.binding.root.setOnClickListener(this)

        }

        override fun setData(id: String) {
            profileId = id
            binding.profileCard.setProfile(id)
        }

        override fun onViewAttached() {
            // Skipped until setData has run at least once for this holder.
            if (::profileId.isInitialized) {
                binding.profileCard.setProfile(profileId)
            }
        }

        override fun onViewDetached() {
            // onViewAttached sets the last bound profile again, as setData does.
            binding.profileCard.release()
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is being removed when
         * tapped.
         */
        override fun onClick(view: View) {
            profileClickListener.onProfileClick(
                    binding.profileCard,
                    profileId,
                    adapterPosition,
                    profileTypeConstants,
                    prinoVan)
        }
    }
}
