/*
 * Exposes a RecyclerView.ViewHolder, or null when there is none.
 */
package app.callbacks2

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider {
    fun getViewHolder(): RecyclerView.ViewHolder?
}
