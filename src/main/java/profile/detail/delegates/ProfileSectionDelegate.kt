/*
 * Adapter delegate that claims profile Section items with one of four section keys and inflates a
 * simple list item binding for them. The inner view holder reads the delegate's tracking callback
 * and self-profile supplier. The supplier is called on every bind, so the flag shows its value at
 * bind time, not at creation.
 */
package profile.detail.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleListItemBinding
import app.profile.tracking.EventCallback
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R
import adapter.delegate.AdapterDelegate

/**
 * isSelfProfile defaults to a lambda that always returns false.
 */
class ProfileSectionDelegate(private val context: Activity, private val actionListener: TrackingCallback, private val isSelfProfile: () -> Boolean = { false }, private val iProfileTrack: EventCallback) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SimpleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding, actionListener)
    }

    // The layout resource id doubles as this delegate's view type.
    override fun getViewType(): Int = R.layout.list_item_delegate_simple_list_v3

    override fun isForViewType(item: Section): Boolean {
        // Exact, case-sensitive match against the four keys.
        return item.section in listOf("basicDetailsv3", "educationAndCareerv3", "educationAndCareerPremiumv3", "contactDetailv3")
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as SectionViewHolder).bind(item)
    }

    inner class SectionViewHolder(private val binding: SimpleListItemBinding, private val listener: TrackingCallback): RecyclerView.ViewHolder(binding.root), IViewHolder {
        /**
         * The listener and tracker are set once per holder, since they do not change from item to
         * item.
         */
        init {
            binding.listener = listener
            binding.profileTrack = profileTrack
        }

        override fun clearResources() {
        }

        fun bind(data: Section) {
            binding.section = data
            // Only the "contactDetailv3" section gets the contact-detail flag.
            binding.isContactDetail = data.section == "contactDetailv3"
            binding.isSelfProfile = selfProfileSupplier()
        }
    }

    // Exposes iProfileTrack to the inner view holder, which sets it on the binding.
    val profileTrack: EventCallback
        get() = iProfileTrack

    // Same pattern for the self-profile lambda, read by the holder on each bind.
    val selfProfileSupplier: () -> Boolean
        get() = isSelfProfile
}
