package com.zalvara.android.feature.custom.scrolview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves a gap of [space] px between neighbouring items, along the list's direction. */
class SimpleItemDividerDecorator(private val space: Int, private val isHorizontal: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (isHorizontal) outRect.left = space else outRect.top = space
    }
}
