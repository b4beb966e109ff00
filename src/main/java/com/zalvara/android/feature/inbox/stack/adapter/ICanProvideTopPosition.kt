package com.zalvara.android.feature.inbox.stack.adapter

/**
 * A card stack host that tells the adapter which card is on top: its adapter position, which
 * after a swipe is already the next card's.
 */
interface ICanProvideTopPosition {
    fun getTopPosition(): Int
}
