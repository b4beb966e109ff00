package com.zalvara.android.feature.chat.meet.ui.views

import android.widget.LinearLayout

/**
 * Spaces the options of a meet settings list: sets the margins of the option at index (of
 * sizeOfList) in dp, converted with density.
 */
interface MeetOptionsMarginHandler {
    fun setMarginItem(layoutParams: LinearLayout.LayoutParams, density: Float, index: Int, sizeOfList: Int)
}

/** Options spaced by gapDp, with edgeDp above the first one and below the last one. */
abstract class SpacedOptionsMarginHandler(private val gapDp: Int, private val edgeDp: Int) : MeetOptionsMarginHandler {
    override fun setMarginItem(layoutParams: LinearLayout.LayoutParams, density: Float, index: Int, sizeOfList: Int) {
        val top = if (index == 0) edgeDp else gapDp
        val bottom = if (index == sizeOfList - 1) edgeDp else 0
        layoutParams.setMargins(0, (top * density).toInt(), 0, (bottom * density).toInt())
    }
}

/** "Who can call you" in the meet preferences dialog. */
class MeetPreferencesDialogOptionsMarginHandler : SpacedOptionsMarginHandler(gapDp = 12, edgeDp = 0)

/** The time slots of the meet availability dialog. */
class MeetAvailabilityDialogOptionsMarginHandler : SpacedOptionsMarginHandler(gapDp = 8, edgeDp = 0)

/** The voice and video call preferences (bottom sheet and dialog). */
class VOIPPreferencesDialogOptionsMarginHandler : SpacedOptionsMarginHandler(gapDp = 16, edgeDp = 8)
