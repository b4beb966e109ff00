package com.zalvara.android.feature.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that lays out [extraLayoutSpace] pixels beyond the visible area, so
 * that the rows just off screen are bound before they scroll in.
 */
class PreCachingLayoutManager(
    context: Context,
    orientation: Int,
    private val extraLayoutSpace: Int
) : LinearLayoutManager(context, orientation, false) {

    constructor(context: Context, extraLayoutSpace: Int) : this(context, RecyclerView.VERTICAL, extraLayoutSpace)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (this.extraLayoutSpace > 0) {
            extraLayoutSpace[0] = this.extraLayoutSpace
            extraLayoutSpace[1] = this.extraLayoutSpace
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }
}
