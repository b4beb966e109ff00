package app.callbacks2

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider {
    val viewHolder: RecyclerView.ViewHolder
}
