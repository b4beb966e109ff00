/*
 * Two entry points turn either a MatchesScreenInfo or loose arguments into PrinoVanMetaData and
 * pass it to the handler list.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

// The first delegate that can handle the metadata builds the journey; otherwise an empty one is returned.
class PrinoVanDispatcher(private val delegates: List<JourneyHandler>) {

    fun createFromTrackable(
        existingPrinoVan: EventContext,
        trackable: MatchesScreenInfo
    ): EventContext {
        // Extras are always null here, so a handler keyed on extras, such as SearchListingBanner,
        // gets no search type through this path.
        val metaData = PrinoVanMetaData(
            profileType = trackable.profileType,
            tab = trackable.tabID,
            screenID = trackable.screenID,
            extras = null
        )
        // canHandle runs on every handler up to the first match, and several handlers store the
        // tab or profile type inside canHandle. List order therefore sets both priority and which
        // handlers keep state from this call.
        return delegates.find { it.canHandle(metaData) }
            ?.create(existingPrinoVan, metaData)
            ?: EventContext()
    }

    fun create(
        existingPrinoVan: EventContext,
        profileType: ProfileTypeConstants? = null,
        screen: SCREEN?,
        tab: TAB? = null,
        extras: Map<String, Any>? = null
    ): EventContext {
        val metaData = PrinoVanMetaData(
            profileType = profileType,
            tab = tab,
            screenID = screen,
            extras = extras
        )
        return delegates.find { it.canHandle(metaData) }
            ?.create(existingPrinoVan, metaData)
            ?: EventContext()
    }

}
