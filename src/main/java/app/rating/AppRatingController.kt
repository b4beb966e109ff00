/*
 * Declares app rating state: config thresholds, persisted postpone and conclusion state, event
 * counters, feedback sending and tracking. In AppRatingManager, initialize loads the config that
 * most threshold getters read, so it runs before them.
 */
package app.rating

import com.zalvara.android.feature.app_rating.AppRatingTriggerAccess
import app.tracking8.EventContext

interface AppRatingController {

    /**
     * Loads the rating config; in AppRatingManager most config getters depend on this call.
     */
    fun initialize()
    fun isConcluded(): Boolean
    fun sendFeedbackAsync(feedback: Map<String, String>)
    fun trackEvent(event: String, prinoVan: EventContext)
    fun getTriggerAccess(): AppRatingTriggerAccess
    fun postpone()
    fun markConcluded()
    fun getPostponed(): Long
    fun getPostponeCount(): Int
    fun getAcceptSentCount(): Int
    fun incrementAcceptSentCount()
    fun getPostponeAllowed2(): Int
    fun getRequiredAccept2(): Int
    fun getRequiredAcceptReceived2(): Int
    fun getRequiredInterest2(): Int
    fun incrementAcceptReceivedCount()
    fun incrementInterestCount()
    fun incrementConnectCount()
    fun getAcceptReceivedCount(): Int
    fun getInterestCount(): Int
    fun getConnectCount(): Int
    fun resetCounters()
    fun resetAcceptSentCount()
}
