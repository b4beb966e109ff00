/*
 * Passes each meet-screen event to a callback along with the previous one, collecting in the
 * activity's lifecycle scope only while it is at least started.
 */
package com.zalvara.android.feature.chat.meet.ui

import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource

inline fun VideoCallActivity.bind(
    crossinline bindFunc: (
        currentState: IZalvaraMeetSdkEventSource.Events.MeetCall,
        old: IZalvaraMeetSdkEventSource.Events.MeetCall?
    ) -> Unit
) {
    lifecycleScope.launchWhenStarted {
        var oldEvent: IZalvaraMeetSdkEventSource.Events.MeetCall? = null
        zalvaraMeetManager.meetScreenEvents.collect { event ->
            bindFunc(event, oldEvent)
            // Updated after the callback, so the first call gets null as old and each later call
            // gets the event before it.
            oldEvent = event
        }
    }
}
