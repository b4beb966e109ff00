/*
 * Callback interface that receives a ribbon's new visibility as an integer.
 */
package com.zalvara.android.feature.chat.meet.ui

interface OnMeetRibbonVisibilityChangeListener {
    fun onVisibilityChanged(visibility: Int)
}
