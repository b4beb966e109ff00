/*
 * Contract for a journey builder: canHandle picks the handler and create builds its context.
 */
package app.tracking.journey

import app.tracking8.EventContext

interface JourneyHandler {
    fun canHandle(metaData: PrinoVanMetaData): Boolean
    fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext
}
