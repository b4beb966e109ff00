package com.zalvara.android.feature.relationship.views

import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * A CTA view manager as a card holds it: set up with its CTA view, given the journey it tracks,
 * started and stopped with the card, and told of each action (accept, decline, ...) the CTA dispatches.
 */
interface ICTAViewManager : CtaViewManager {
    var actionDispatchListener: ((ACTIONS) -> Unit)?
    fun initPrinoVan(prinoVan: EventContext)
    fun start()
    fun stop()
}
