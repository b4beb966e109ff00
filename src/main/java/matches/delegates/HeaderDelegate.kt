/*
 * Claims HeaderItem positions and shows the static MatchesHeaderBinding layout for them.
 * isForViewType selects the delegate, onCreateViewHolder inflates one view per holder, and binding
 * leaves it untouched.
 */
package matches.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.MatchesHeaderBinding
import displayable.DisplayableItem

class HeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Every HeaderItem matches, since the class carries no state that could tell two instances
        // apart.
        return items[position] is HeaderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToParent false lets RecyclerView add the view itself, while the
        // parent supplies layout params.
        val binding = MatchesHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Static layout, nothing to bind
    }

    inner class ViewHolder(private val binding: MatchesHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
