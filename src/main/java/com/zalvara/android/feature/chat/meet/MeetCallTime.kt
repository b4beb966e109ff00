package com.zalvara.android.feature.chat.meet

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/** A call's length as the call screens show it: "mm:ss", or "h:mm:ss" from one hour on. */
fun getFormattedDuration(elapsedSeconds: Long): String {
    val seconds = if (elapsedSeconds < 0) 0 else elapsedSeconds
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60
    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format("%02d:%02d", minutes, secs)
    }
}

@JvmName("formattedDurationOf")
fun Long.getFormattedDuration(): String = getFormattedDuration(this)

/**
 * Seconds since the current call connected, once a second while it stays connected. When the
 * call leaves the connected state the count stops, so the last value stays on screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun getElapsedTime(manager: IZalvaraMeetManager): Flow<Long> =
    manager.meetScreenEvents
        .map { it.callState }
        .distinctUntilChanged()
        .transformLatest { state ->
            if (state == IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED) {
                var elapsed = 0L
                while (true) {
                    emit(elapsed)
                    delay(1000L)
                    elapsed++
                }
            }
        }

@JvmName("elapsedTimeOf")
fun IZalvaraMeetManager.getElapsedTime(): Flow<Long> = getElapsedTime(this)
