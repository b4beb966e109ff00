/*
 * Records analytics for the user's call-screen actions by mapping each app event from the live
 * manager to a tracker event name, tagged with the profile and call ids. It collects
 * getAppEvents() on its own, apart from the handler that acts on the same events. Both accept
 * variants share one name, and mute events split into mute and unmute names by their flag. Events
 * without a branch, such as speaker or initial-call events, are not tracked.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import com.zalvara.android.feature.chat.meet.IFenteRioManager

suspend fun trackAppEvents(manager: ZalvaraCometChatLiveManager) {
    // Suspends until the flow completes, tracking events one by one in arrival order.
    manager.getAppEvents().collect { events ->
        when (events) {
            is IFenteRioManager.Events.AcceptCall -> {
                manager.meetTracker.track(events.profileId, "accept_clicked", events.callId)
            }
            is IFenteRioManager.Events.AcceptVoiceCall -> {
                // Voice accepts reuse "accept_clicked", so video and voice accepts can't be told
                // apart in tracking.
                manager.meetTracker.track(events.profileId, "accept_clicked", events.callId)
            }

            is IFenteRioManager.Events.DeclineCall -> {
                manager.meetTracker.track(events.profileId, "declined_clicked", events.callId)
            }
            is IFenteRioManager.Events.DisconnectCall -> {
                manager.meetTracker.track(events.profileId, "disconnect_clicked", events.callId)
            }
            is IFenteRioManager.Events.FlipCamera -> {
                manager.meetTracker.track(events.profileId, "toggle_camera_clicked", events.callId)
            }
            is IFenteRioManager.Events.MuteAudioCall -> {
                // For example, muteAudioCall = false tracks "unmute_audio_clicked".
                val eventName = if (events.muteAudioCall) "mute_audio_clicked" else "unmute_audio_clicked"
                manager.meetTracker.track(events.profileId, eventName, events.callId)
            }
            is IFenteRioManager.Events.MuteVideoCall -> {
                val eventName = if (events.muteVideoCall) "mute_video_clicked" else "unmute_video_clicked"
                manager.meetTracker.track(events.profileId, eventName, events.callId)

            }
            else -> {}
        }
    }
}
