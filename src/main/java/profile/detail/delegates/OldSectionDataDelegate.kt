/*
 * Claims eleven v2 section names and shows all of them under the
 * list_item_delegate_old_section_data_v3 view type, with the layout from
 * ListItemOldSectionDataBinding. bind sets nothing on the binding, so every matching section
 * appears as the layout was inflated, without any of the section's data.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOldSectionDataBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class OldSectionDataDelegate(private val context: Activity,
                             private val actionListener: TrackingCallback) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OldSectionDataViewHolder(ListItemOldSectionDataBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                actionListener)
    }

    /**
     * Keeps the binding and listener but uses neither in bind, so rebinding a recycled holder
     * leaves its views unchanged.
     */
    inner class OldSectionDataViewHolder(private val binding: ListItemOldSectionDataBinding,
                                         private val listener: TrackingCallback)
        : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {
        }

        fun bind(data: Section) {
        }
    }

    override fun getViewType(): Int {
        return R.layout.list_item_delegate_old_section_data_v3
    }

    override fun isForViewType(item: Section): Boolean {
        // Matching is an exact, case-sensitive comparison against item.section; a null section or
        // any v3 name, such as "interestsAndMorev3", is not claimed here.
        return listOf(
                "matchingDatav2",
                "basicInfoAndLifestylev2",
                "contactDetailv2",
                "contactDetailPremiumv2",
                "backgroundDetailsv2",
                "astroDetailsv2",
                "familyDetailsv2",
                "educationAndCareerv2",
                "educationAndCareerPremiumv2",
                "partnerPreferencesComparisonv2",
                "interestsAndMorev2")
                .contains(item.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as OldSectionDataViewHolder).bind(item)
    }
}
