/*
 * Turns a LiveState into one status string, sent to onUpdateText, and keeps timed states
 * refreshing with a countdown. updateText first cancels the held CountdownTimerWrapper. It then
 * either sends a fixed string once or calls startTimer, which builds a new wrapper whose ticks
 * become mm:ss after the state's prompt. The timer field is the only state shared between calls,
 * so each call replaces the previous countdown.
 */
package app.live.timer

import android.content.Context
import app.live.state.LiveState
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.FindMatchLabels
import com.yadavshaadi.android.R
import countdown.CountdownTimerWrapper
import countdown.TimeFormatter
import java.util.concurrent.TimeUnit

class CountdownTextBinder {
    /**
     * Holds the latest wrapper so the next updateText can cancel it; states that start no timer
     * leave the old, already cancelled wrapper here.
     */
    private var timer: CountdownTimerWrapper? = null
    private val scheduler = TimeFormatter()

    /**
     * Every branch reports through onUpdateText; states matched by no branch send nothing, so the
     * last text sent stays.
     */
    fun updateText(context: Context, uiState: LiveState, onUpdateText: (String) -> Unit) {
        timer?.cancel()
        when (uiState) {
            is LiveState.OnboardingState -> {
                // A null waitTime starts no countdown and sends the prompt with 00:00 at once, the
                // same text onReset would give.
                uiState.waitTime?.let { startTimer(
                    it,
                    onUpdateText = { timerText ->
                        onUpdateText(context.getString(R.string.first_video_meeting_to_start_in) + " $timerText")
                    },
                    onReset = { onUpdateText(context.getString(R.string.first_video_meeting_to_start_in) + " 00:00") }
                ) } ?: kotlin.run {
                    onUpdateText(context.getString(R.string.first_video_meeting_to_start_in) + " 00:00")
                }
            }

            is LiveState.NewReadyToJoinState -> {
                startTimer(
                    uiState.waitTime,
                    onUpdateText = { timerText ->
                        onUpdateText(context.getString(R.string.first_video_meeting_to_start_in) + " $timerText")
                    },
                    onReset = { onUpdateText(context.getString(R.string.first_video_meeting_to_start_in) + " 00:00") }
                )
            }

            is LiveState.FindMatchState -> {
                // Only FIRST_TIME_SEARCH gets the first-match text; every other label gets the
                // next-match text.
                if (uiState.label == FindMatchLabels.FIRST_TIME_SEARCH) {
                    onUpdateText(context.getString(R.string.finding_your_first_match))
                } else {
                    onUpdateText(context.getString(R.string.finding_your_next_match))
                }
            }

            is LiveState.MatchFoundState -> {
                onUpdateText(context.getString(R.string.match_found_tap_to_start))
            }

            is LiveState.CallStartState -> {
                // Passes meetingDetails.endTime unchanged, while the three waiting branches below
                // convert milliseconds to seconds first.
                startTimer(
                    uiState.meetingDetails.endTime,
                    onUpdateText = { timerText ->
                        onUpdateText(context.getString(R.string.meeting_will_end_in) + " $timerText")
                    },
                    onReset = { onUpdateText(context.getString(R.string.meeting_will_end_in) + " 00:00") }
                )
            }

            is LiveState.FindMatchWaitExtendedLoader -> {
                // The conversion truncates, e.g. 90500 ms becomes 90.
                startTimer(
                    TimeUnit.MILLISECONDS.toSeconds(uiState.endTimeMillis),
                    onUpdateText = { timerText ->
                        onUpdateText(context.getString(R.string.connecting_with_next_match_in) + " $timerText")
                    },
                    onReset = { onUpdateText(context.getString(R.string.connecting_with_next_match_in) + " 00:00") }
                )
            }

            is LiveState.MainWaitingState -> {
                startTimer(
                    TimeUnit.MILLISECONDS.toSeconds(uiState.waitTime),
                    onUpdateText = { timerText ->
                        onUpdateText(context.getString(R.string.connecting_with_next_match_in) + " $timerText")
                    },
                    onReset = { onUpdateText(context.getString(R.string.connecting_with_next_match_in) + " 00:00") }
                )
            }

            is LiveState.ShortWaitingState -> {
                startTimer(
                    TimeUnit.MILLISECONDS.toSeconds(uiState.waitTime),
                    onUpdateText = { timerText ->
                        onUpdateText(context.getString(R.string.connecting_with_next_match_in) + " $timerText")
                    },
                    onReset = { onUpdateText(context.getString(R.string.connecting_with_next_match_in) + " 00:00") }
                )
            }

            else -> {}
        }
    }

    /**
     * Builds the wrapper and stores it; the endTimeMillis argument is forwarded unchanged as
     * endTimeStamp.
     */
    private fun startTimer(
        endTimeMillis: Long,
        onUpdateText: (String) -> Unit,
        onReset: () -> Unit
    ) {
        // scheduler splits each tick's millis into minutes and seconds, each zero-padded to two
        // digits, so 5 and 7 give "05:07"; padStart never truncates, so 125 minutes shows as
        // "125".
        timer = CountdownTimerWrapper(
            endTimeStamp = endTimeMillis,
            onReset = onReset,
            onUpdate = { millis ->
                val minutes = scheduler.extractMinutes(millis).toString()
                val seconds = scheduler.extractSeconds(millis).toString()
                onUpdateText("${minutes.padStart(2, '0')}:${seconds.padStart(2, '0')}")
            }
        )
    }
}
