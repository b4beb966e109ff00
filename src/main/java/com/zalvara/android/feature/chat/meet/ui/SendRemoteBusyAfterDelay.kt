/*
 * Suspends 30 seconds, then sends a "gamified" RemoteBusy event into the manager's SDK event
 * channel.
 */
package com.zalvara.android.feature.chat.meet.ui

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource

internal suspend fun VideoCallActivity.sendRemoteBusyAfterDelay() {
    kotlinx.coroutines.delay(30000L)
    zalvaraMeetManager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteBusy("", "", "gamified"))
}
