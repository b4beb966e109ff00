/*
 * Defines a contract for the accepted-profiles sheet: set up with premium status, fed view states,
 * and linked to a card stack layout manager.
 */
package com.zalvara.android.feature.inbox.stack

import com.yuyakaido.android.cardstackview.CardStackLayoutManager

interface IAcceptedBottomSheetManager {
    fun setup(isCurrentUserPremium: Boolean)
    fun onStateChanged(state: AcceptedProfilesViewState)
    fun linkWithCardStackLayoutManager(cardStackLayoutManager: CardStackLayoutManager)
}
