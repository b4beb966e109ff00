/*
 * Collects elapsed call durations and writes the same formatted text to both the live call screen
 * and the call ended screen, so the ended scene already shows the last duration when it appears.
 */
package com.zalvara.android.feature.chat.meet.ui

import com.zalvara.android.feature.chat.meet.getFormattedDuration
import databinding.CallEndedBinding
import databinding.CallScreenBinding
import kotlinx.coroutines.flow.FlowCollector

internal class VideoCallActivityTimerCollector(
    private val activity: VideoCallActivity
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        (activity.callScreenScene.binding as CallScreenBinding).callDurationText.text = value.getFormattedDuration()
        (activity.callEndedScene.binding as CallEndedBinding).callDurationText.text = value.getFormattedDuration()
    }
}
