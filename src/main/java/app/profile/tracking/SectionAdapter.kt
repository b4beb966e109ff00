/*
 * RecyclerView adapter that keeps its Sections in a SortedList, whose ordering and change
 * detection come from SectionDiffCallback. That callback in turn reads this adapter's
 * ProfileSectionNames. submitSections applies new data only under a size rule, and recycled
 * IViewHolder holders release their resources.
 */
package app.profile.tracking

import adapter.delegate.AdapterDelegate
import adapter.delegate.BaseDelegatedAdapter
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import app.relationship.binders.ProfileSectionNames
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class SectionAdapter(context: Context,
                     delegates: List<AdapterDelegate<Section>>) : BaseDelegatedAdapter<Section>(context,delegates) {

    private val viewPool = ProfileSectionNames()

     /**
      * The list is built on first access, and its callback receives this adapter for notifications
      * and section-name lookups.
      */
     val sectionAdapter: SortedList<Section> by lazy {
        SortedList(Section::class.java, SectionDiffCallback(this))
    }

    override fun getItems(): SortedList<Section> {
      return sectionAdapter
    }

    override fun getItemCount(): Int {
        return sectionAdapter.size()
    }

    fun getViewPool(): ProfileSectionNames {
        return viewPool
    }

    fun submitSections(data: List<Section>) {
        // A shorter list replaces the current one only if it has more than 5 items. For example,
        // with 8 items shown a list of 3 is ignored, while with 2 items shown a list of 3 is
        // applied.
        if (data.size >= sectionAdapter.size() || data.size > 5)
            sectionAdapter.replaceAll(data)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if(holder is IViewHolder){
            holder.clearResources()
        }
    }

}
