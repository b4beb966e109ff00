/*
 * Shows or collapses a loading placeholder row for sections named "loadingStatev3", based on a
 * "sectionSize" value in the section's properties. The holder only keeps the binding, and
 * onBindViewHolder does all the work. It replaces the container's layout parameters on every bind,
 * so a recycled holder never keeps the size set for its previous section.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemLoadingStateBinding
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class LoadingStateDelegate(private val context: Activity) :
    AdapterDelegate<Section> {

    /**
     * Section sizes below this value show the row; 5 and above collapse it.
     */
    private val sectionSizeThreshold = 5

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingStateViewHolder(
            ListItemLoadingStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class LoadingStateViewHolder(val binding: ListItemLoadingStateBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {
        override fun clearResources() {}
    }

    override fun getViewType(): Int {
        return R.layout.list_item_section_loading_state_v3
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "loadingStatev3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // properties must hold a numeric "sectionSize": a missing map or key yields null and
        // throws at the !! below, and text that is not a number throws from toInt.
        val sectionSize: Int? = item.properties?.get("sectionSize")?.toInt()
        with((viewHolder as LoadingStateViewHolder).binding) {
            // Small sections show the loading row; larger ones collapse it to zero size
            if (sectionSize!! < sectionSizeThreshold) {
                // For example, sectionSize 3 passes 3 < 5, so the container fills the width and
                // wraps its height.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                container.layoutParams = params
            } else {
                // sectionSize 5 or 7 lands here; zero width and height hide the row while it stays
                // in the list.
                val params = LinearLayout.LayoutParams(0, 0)
                container.layoutParams = params
            }
        }
    }
}
