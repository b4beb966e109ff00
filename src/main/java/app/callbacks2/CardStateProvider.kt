/*
 * Lets a caller read the current CardStackState from an implementer.
 */
package app.callbacks2

import com.yuyakaido.android.cardstackview.internal.CardStackState

interface CardStateProvider {
    fun getCardState(): CardStackState
}
