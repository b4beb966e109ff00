/*
 * Drag, rewind and cancel hooks a top card's view holder can implement.
 */
package app.cardstack2

import com.yuyakaido.android.cardstackview.Direction

interface CardStackCallbacks {
    fun onDragging(direction: Direction?, ratio: Float)
    fun onCardRewound()
    fun onCardCanceled()
}
