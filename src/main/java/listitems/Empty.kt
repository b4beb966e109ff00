/*
 * Supplies the adapter-delegate row for a list's LoadingItem entry: isForViewType claims that
 * position, onCreateViewHolder builds the spinner row in code with no layout file, and binding
 * does nothing.
 */
package listitems

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import displayable.DisplayableItem
import matches.delegates.LoadingItem

/**
 * The row a list shows while its next page loads (the LoadingItem entry): a centred progress
 * spinner, nothing to bind.
 */
class Empty : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Compares by identity, so only the LoadingItem instance itself matches, never an equal copy.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] === LoadingItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Turns 16 dp into pixels: at density 1.33 that is 21.28, cut to 21 px by toInt.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
