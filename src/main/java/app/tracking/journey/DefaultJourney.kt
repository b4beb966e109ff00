/*
 * Catch-all handler that accepts any metadata and keeps the existing event context, replacing only
 * its profile type and tab.
 */
package app.tracking.journey

import app.tracking8.EventContext

/**
 *
 * Default
 *
 * For all the screen not handled use
 */
class DefaultJourney @javax.inject.Inject constructor() : JourneyHandler {

    /**
     * Never rejects, so it matches every screen.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean = true


    override fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext =
        existingPrinoVan.copy(
            profileType = metaData.profileType,
            tab = metaData.tab
        )
}
