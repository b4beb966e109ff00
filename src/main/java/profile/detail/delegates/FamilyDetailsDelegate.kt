/*
 * Shows the family details section. The delegate claims sections named familyDetailsv3 and
 * inflates FamilyDetailsBinding with the parent's inflater. Each holder gets the tracking callback
 * as its binding's details variable once, at creation, and each bind swaps in the new Section.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FamilyDetailsBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class FamilyDetailsDelegate(private val context: Activity,
                            private val actionListener : TrackingCallback): AdapterDelegate<Section> {

    inner class FamilyDetailsViewHolder(private val binding : FamilyDetailsBinding,
                                        private val listener : TrackingCallback) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // This is set once per holder, so a recycled holder keeps the same callback across
            // binds.
            binding.setDetails(listener)
        }

        override fun clearResources() {}

        fun bind(data : Section) {
            binding.setSection(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FamilyDetailsBinding.inflate(layoutInflater, parent, false)
        return FamilyDetailsViewHolder(binding, actionListener)
    }

    /**
     * The layout id also serves as the view type, so it must differ from every other delegate's
     * for holders to come back to this delegate.
     */
    override fun getViewType(): Int = R.layout.list_item_delegate_family_details_v3

    override fun isForViewType(item: Section): Boolean {
        return item.section == "familyDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // A holder made by another delegate would throw ClassCastException at this cast.
        val vh = viewHolder as FamilyDetailsViewHolder
        vh.bind(item)
    }
}
