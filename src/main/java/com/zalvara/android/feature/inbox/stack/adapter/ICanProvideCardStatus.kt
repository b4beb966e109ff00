/*
 * Declares a single method that returns the card stack's current CardStackState.
 */
package com.zalvara.android.feature.inbox.stack.adapter

import com.yuyakaido.android.cardstackview.internal.CardStackState

interface ICanProvideCardStatus {

    fun getCardState(): CardStackState
}
