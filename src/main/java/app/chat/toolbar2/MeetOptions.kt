/*
 * Records whether the video and audio call icons may show; ChatToolbarViewModel fills it from
 * showIcon.
 */
package app.chat.toolbar2

data class MeetOptions(
    val canStartVideoCall: Boolean,
    val canStartAudioCall:Boolean
)
