/*
 * Lambda-friendly predicate deciding whether a click event should be handled.
 */
package ui.events

import ui.events.model.ClickEvent

fun interface ClickFilter {
    fun shouldHandleClick(clickData: ClickEvent): Boolean
}
