/*
 * Records analytics for the meet manager's call-screen actions by mapping each event from its
 * appEvents flow to a tracker event name, together with the profile and call ids. Like the
 * live-manager version, both accept variants collapse into "accept_clicked", and mute events pick
 * the mute or unmute name from their flag. Only accept, decline, disconnect, camera flip and mute
 * events are tracked, and every other event is dropped.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager

/**
 * Same event names as the ZalvaraCometChatLiveManager variant, so both call contexts land under
 * shared tracking names.
 */
suspend fun trackAppEvents(manager: ZalvaraCometChatMeetManager) {
    // Reads the appEvents property rather than calling getAppEvents(), and suspends until that
    // flow completes.
    manager.appEvents.collect { events ->
        when (events) {
            is IZalvaraMeetManager.Events.AcceptCall -> {
                manager.meetTracker.track(events.profileId, "accept_clicked", events.callId)
            }
            is IZalvaraMeetManager.Events.AcceptVoiceCall -> {

                manager.meetTracker.track(events.profileId, "accept_clicked", events.callId)
            }

            is IZalvaraMeetManager.Events.DeclineCall -> {
                manager.meetTracker.track(events.profileId, "declined_clicked", events.callId)

            }
            is IZalvaraMeetManager.Events.DisconnectCall -> {
                manager.meetTracker.track(events.profileId, "disconnect_clicked", events.callId)

            }
            is IZalvaraMeetManager.Events.FlipCamera -> {
                manager.meetTracker.track(events.profileId, "toggle_camera_clicked", events.callId)
            }
            is IZalvaraMeetManager.Events.MuteAudioCall -> {
                // The flag picks the name, for example muteAudioCall = true tracks
                // "mute_audio_clicked".
                val eventName = if (events.muteAudioCall) "mute_audio_clicked" else "unmute_audio_clicked"
                manager.meetTracker.track(events.profileId, eventName, events.callId)
            }
            is IZalvaraMeetManager.Events.MuteVideoCall -> {

                // muteVideoCall = false tracks "unmute_video_clicked", and true tracks
                // "mute_video_clicked".
                val eventName = if (events.muteVideoCall) "mute_video_clicked" else "unmute_video_clicked"
                manager.meetTracker.track(events.profileId, eventName, events.callId)
            }
            else -> {}
        }
    }
}
