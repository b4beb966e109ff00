/*
 * Extension properties that expose AppRatingController's getter methods as Kotlin properties, plus
 * a trackEvent overload. Each property calls its getter on every read and stores nothing.
 */
package com.zalvara.android.feature.app_rating

import app.rating.AppRatingController
import app.tracking8.EventContext

// The rating controller's getters under the property names AppRatingLaunchUseCase reads.
internal val AppRatingController.isConcluded: Boolean get() = isConcluded()
internal val AppRatingController.postponed: Long get() = getPostponed()
internal val AppRatingController.postponeCount: Int get() = getPostponeCount()
/**
 * postponeAllowed, requiredAccept, requiredAcceptReceived and requiredInterest read the getters
 * whose names end in 2.
 */
internal val AppRatingController.postponeAllowed: Int get() = getPostponeAllowed2()
internal val AppRatingController.acceptSentCount: Int get() = getAcceptSentCount()
internal val AppRatingController.acceptReceivedCount: Int get() = getAcceptReceivedCount()
internal val AppRatingController.interestCount: Int get() = getInterestCount()
internal val AppRatingController.connectCount: Int get() = getConnectCount()
internal val AppRatingController.requiredAccept: Int get() = getRequiredAccept2()
internal val AppRatingController.requiredAcceptReceived: Int get() = getRequiredAcceptReceived2()
internal val AppRatingController.requiredInterest: Int get() = getRequiredInterest2()
internal val AppRatingController.triggerAccess: AppRatingTriggerAccess get() = getTriggerAccess()

/**
 * The named arguments send eventName to the controller's own event parameter.
 */
internal fun AppRatingController.trackEvent(eventName: String, prinoVan: EventContext) =
    trackEvent(event = eventName, prinoVan = prinoVan)
