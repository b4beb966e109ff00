/*
 * Builds a display list from a time-ordered list of timed entries. It inserts a DateState wherever
 * two neighbouring entries fall on different days, and appends one more after the last entry. The
 * same pass marks same-sender runs of messages as untailed copies, and it writes canBlock on call
 * entries into the input objects themselves.
 */
package chat.timeline

import chat.profilemessage.CallState
import chat.profilemessage.ChatMessageState
import chat.profilemessage.DateState
import chat.profilemessage.MemberMessageState
import chat.profilemessage.ProfileMessageState
import chat.profilemessage.TimedState
import displayable.DisplayableItem
import java.util.Calendar

class DateSeparatingTimeline : TimelineFormatter {

    /**
     * Days are compared by year and day-of-year in the default time zone. Two instants a minute
     * apart on either side of local midnight therefore count as different days.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = time1

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = time2

        return calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    override fun withDateSeparators(input: List<TimedState>): List<DisplayableItem> {
        val output = mutableListOf<DisplayableItem>()
        output.addAll(input)
        // number of separators inserted so far, shifts positions in output
        var n = 0
        var callTitleAdded = false
        input.forEachIndexed { index, item ->
            if (index > 0) {
                val previous = input[index - 1]
                if (!isSameDay(item.time, previous.time)) {
                    // The separator carries the earlier neighbour's date and goes before the
                    // current item, so it closes the previous day's group. For example, times A,
                    // A, B give a1, a2, Date(A), b1, and then the final Date(B).
                    output.add(index + n, DateState(previous.time))
                    n += 1
                }
                // messages from the same sender less than a minute apart are grouped
                if (item is ChatMessageState && previous is ChatMessageState && item.from == previous.from && (previous.time - item.time) < 60 * 1000) {
                    if (item is ProfileMessageState) {
                        // By this point index + n already counts any separator inserted just
                        // above, so this replaces the item itself and not the separator.
                        output[index + n] = item.copy(tail = false)
                    } else if (item is MemberMessageState) {
                        output[index + n] = item.copy(tail = false)
                    }
                }

                // only the first call entry gets the flag set
                if (item is CallState) {
                    if (callTitleAdded) {
                        item.canBlock = false
                    } else {
                        item.canBlock = true
                        callTitleAdded = true
                    }
                }

            } else if (input[index] is CallState) {
                callTitleAdded = true
            }
        }

        if (input.isNotEmpty()) {
            output.add(DateState(input.last().time))
        }

        return output.toList()
    }
}
