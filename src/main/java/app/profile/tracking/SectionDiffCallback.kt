/*
 * Drives the SortedList in SectionAdapter: compare sets the order, and the two equality checks
 * decide which notifications SortedList sends. Sections whose names appear in the adapter's
 * ProfileSectionNames count as the same item with the same contents as any other such section, so
 * replacing one with another sends no change notification. Otherwise items match by section name
 * and contents by equality.
 */
package app.profile.tracking

import androidx.recyclerview.widget.SortedListAdapterCallback
import com.zalvara.android.feature.profile.detail.data.Section

class SectionDiffCallback(private val adapter: SectionAdapter) : SortedListAdapterCallback<Section>(adapter) {
    override fun areContentsTheSame(oldItem: Section?, newItem: Section?): Boolean {
        // When both sections are in the names list, this returns true before any field comparison.
        if(adapter.getViewPool().getSectionNames().contains(oldItem?.section) &&
            adapter.getViewPool().getSectionNames().contains(newItem?.section) )  {
            return true
        }
        return oldItem != null && newItem != null &&  oldItem == newItem

    }

    override fun areItemsTheSame(item1: Section?, item2: Section?): Boolean {
        if(adapter.getViewPool().getSectionNames().contains(item1?.section) &&
            adapter.getViewPool().getSectionNames().contains(item2?.section) )  {
            return true
        }

        return item1?.section == item2?.section
    }

    override fun compare(o1: Section?, o2: Section?): Int {
        // "loadingStatev3" sorts after every other section, and two loading sections compare as
        // equal (0).
        if (o1?.section == "loadingStatev3" || o2?.section == "loadingStatev3") {
            return if (o1?.section == o2?.section) 0 else if (o1?.section == "loadingStatev3") 1 else -1
        } else {
            // Other sections sort by ascending priority: priorities 2 and 5 give a negative
            // result, so priority 2 comes first. A null side gives -1.
            return if (o1 != null && o2 != null) {
                val p1 = o1.priority
                val p2 = o2.priority
                p1.compareTo(p2)
            } else {
                -1
            }
        }
    }
}
