/*
 * A vertical-by-default linear layout manager that reports it cannot scroll vertically.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLayoutManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Returning false turns off vertical scrolling here.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

}
