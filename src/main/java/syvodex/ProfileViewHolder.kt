/*
 * Base type for every holder in this list; the adapter calls bind with the row's string, its
 * position and the item count, plus attach and detach hooks.
 */
package syvodex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ProfileViewHolder(private val view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun onAttach()
    abstract fun bind(data: String, position: Int, count: Int)
    abstract fun onDetach()
}
