/*
 * Contract for turning timed entries into a display list with date separators.
 */
package chat.timeline

import chat.profilemessage.TimedState
import displayable.DisplayableItem

interface TimelineFormatter {
    fun withDateSeparators(input: List<TimedState>): List<DisplayableItem>
}
