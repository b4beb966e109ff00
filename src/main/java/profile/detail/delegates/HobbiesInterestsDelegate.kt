/*
 * Shows the hobbies and interests section. The delegate claims sections named hobbiesInterests and
 * inflates HobbiesInterestsBinding from the parent's context. Each bind sets only the Section on
 * the binding, and the holder keeps nothing else.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HobbiesInterestsBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class HobbiesInterestsDelegate(private val context: Activity,
                                        private val actionListener: TrackingCallback): AdapterDelegate<Section> {

    inner class HobbiesInterestsViewHolder(private val binding : HobbiesInterestsBinding) : RecyclerView.ViewHolder(binding.root), IViewHolder {
        /**
         * There is nothing to release; the holder keeps no resources beyond its binding.
         */
        override fun clearResources() {}

        fun bind(data : Section) {
            binding.setSection(data)
        }
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HobbiesInterestsBinding.inflate(layoutInflater, parent, false)
        return HobbiesInterestsViewHolder(binding)
    }

    override fun getViewType(): Int = R.layout.list_item_delegate_hobbies_interests

    override fun isForViewType(item: Section): Boolean {
        // The list holds one element, so only the exact name hobbiesInterests matches; any other
        // spelling or casing is left to the other delegates.
        return listOf("hobbiesInterests").contains(item.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // This is an unchecked cast, so a holder passed in from another delegate would throw
        // ClassCastException.
        val vh = viewHolder as HobbiesInterestsViewHolder
        vh.bind(item)
    }
}
