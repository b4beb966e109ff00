/*
 * Pairs each transient message kind with its string form, such as AUDIOMUTE with "audioMute".
 */
package com.zalvara.android.feature.chat.meet.cometChat

enum class TransientMessageType(val type: String) {
    RINGING("ringing"),
    AUDIOMUTE("audioMute"),
    AUDIOUNMUTE("audioUnmute"),
    VIDEOPAUSE("videoPause"),
    VIDEORESUME("videoResume"),
    INCOMINGCALLCANCELLED("incomingCallCancelled")
}
