/*
 * Contract for RecyclerView scroll tracking: a mutable flag and position, a start call and a
 * ViewHolder visibility check.
 */
package app.family.di

import androidx.recyclerview.widget.RecyclerView

interface ScrollTrackingController {
    var isTracking: Boolean
    var position: Int

    fun startTracking()
    fun isItemVisible(viewholder: RecyclerView.ViewHolder): Boolean
}
