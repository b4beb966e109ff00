/*
 * Callback pair notified when a click data item is selected or deselected.
 */
package ui.events

import ui.events.model.ClickData

interface SelectionListener {
    fun onSelect(item: ClickData)
    fun onDeselect(item: ClickData)
}
