/*
 * Contract for one row kind: claims items with isForViewType, reports its view type, then creates
 * and binds holders.
 */
package adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate<T> {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun getViewType(): Int
    fun onBindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder)
    fun isForViewType(item: T): Boolean

}
