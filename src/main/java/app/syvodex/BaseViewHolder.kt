/*
 * Abstract RecyclerView holder for one DisplayableItem subtype; subclasses define how a row is
 * bound, cleared and released on recycling.
 */
package app.syvodex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.displayable.DisplayableItem

abstract class BaseViewHolder<T : DisplayableItem>(view: View) : RecyclerView.ViewHolder(view) {
    private val rootView: View = view

    abstract fun clearData()

    abstract fun bindData(data: T, position: Int, size: Int)

    abstract fun onRecycle()

}
