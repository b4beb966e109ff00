/*
 * Maps a call type to a lowercase key or capitalised label; any type other than Voice yields
 * video.
 */
package app.belledex

import com.zalvara.android.feature.chat.meet.receivers.CallType

fun callTypeKey(callType: CallType): String = if (callType == CallType.Voice) "voice" else "video"

fun callTypeLabel(callType: CallType): String = if (callType == CallType.Voice) "Voice" else "Video"
