/*
 * Single callback through which EventAction values are dispatched for handling.
 */
package event.state

import app.event.action.EventAction

interface ActionHandler {
    fun dispatchAction(action: EventAction)
}
