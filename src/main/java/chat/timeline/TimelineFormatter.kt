package chat.timeline

import chat.profilemessage.TimedState
import qi0.DisplayableItem

interface TimelineFormatter {
    fun withDateSeparators(input: List<TimedState>): List<DisplayableItem>
}
