/*
 * Renders profile sections named "interestsAndMorev3" as a RecyclerView row. The adapter calls
 * isForViewType to pick this delegate and getViewType for its view type key. onCreateViewHolder
 * wraps an inflated ListItemInterestsBinding in an InterestsViewHolder, and onBindViewHolder
 * passes the Section to the binding, which the layout then reads.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemInterestsBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class InterestsAndMoreDelegate(private val context: Activity,
                               private val actionListener: TrackingCallback) : AdapterDelegate<Section> {
    private val tag = InterestsAndMoreDelegate::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InterestsViewHolder(ListItemInterestsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                actionListener)
    }

    /**
     * Holds the inflated binding; clearResources has nothing to release because bind only stores
     * the section on the binding.
     */
    inner class InterestsViewHolder(private val binding: ListItemInterestsBinding,
                                    private val listener: TrackingCallback)
        : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {
        }

        fun bind(data: Section) {
            binding.section = data
        }
    }

    override fun getViewType(): Int {
        // The layout id is returned as this delegate's view type, while onCreateViewHolder
        // inflates its view through ListItemInterestsBinding rather than from this id.
        return R.layout.list_item_delegate_interests_v3
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "interestsAndMorev3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as InterestsViewHolder).bind(item)
    }
}
