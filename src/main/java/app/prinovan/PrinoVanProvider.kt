/*
 * Injected helper that builds a new EventContext from the previous context and a MatchesScreenInfo
 * by handing both to PrinoVanDispatcher.createFromTrackable.
 */
package app.prinovan

import app.tracking.journey.PrinoVanDispatcher
import app.tracking8.EventContext
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import javax.inject.Inject

class PrinoVanProvider @Inject constructor(
    private val prinoVanFactory: PrinoVanDispatcher
) {
    fun withTracker(previous: EventContext, tracker: MatchesScreenInfo): EventContext =
        prinoVanFactory.createFromTrackable(previous, tracker)
}
