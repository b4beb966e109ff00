package app.chat.screen

import meet.MeetPreview
import report.ProfileDetailsParams

/** A message for the member (a toast), such as a message that could not be sent. */
data class ShowMessage(val message: String) : ChatScreen()

/** Opens the call screen for a voice or video call with the chat's member. */
data class StartCall(val meetPreview: MeetPreview) : ChatScreen()

/** Opens the call options for the chat's member, the member choosing voice or video. */
data class StartMeetWithoutType(val meetPreview: MeetPreview) : ChatScreen()

/** Opens the report-misuse screen for the chat's member. */
data class BaseIdState(val params: ProfileDetailsParams) : ChatScreen()
