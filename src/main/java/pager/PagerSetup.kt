package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Gives the pager one page a item: the page is inflated from layoutId and viewBinder fills it
 * (with the page's view as receiver).
 */
fun <T> setupPager(
    recyclerView: ViewPager2,
    @LayoutRes layoutId: Int,
    items: List<T>,
    viewBinder: View.(T) -> Unit,
) {
    recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false).apply {
                    // A pager's pages fill it.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.viewBinder(items[position])
        }

        override fun getItemCount(): Int = items.size
    }
}
