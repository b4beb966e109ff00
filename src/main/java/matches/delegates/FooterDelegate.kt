/*
 * Claims FooterItem positions and inflates a MatchesHeaderLoadingBinding layout for them, with no
 * data bound per position. isForViewType picks the delegate, and onCreateViewHolder runs once for
 * each new holder.
 */
package matches.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.MatchesHeaderLoadingBinding
import displayable.DisplayableItem

class FooterDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Any FooterItem instance matches; the item carries no fields, so which instance it is
        // makes no difference.
        return items[position] is FooterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching to the RecyclerView; the parent only supplies layout
        // params.
        val binding = MatchesHeaderLoadingBinding.inflate(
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

    inner class ViewHolder(private val binding: MatchesHeaderLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
