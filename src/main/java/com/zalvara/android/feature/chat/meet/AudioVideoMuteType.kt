/*
 * Names the stream, audio or video, that toggleMuteAV passes on for muting.
 */
package com.zalvara.android.feature.chat.meet

enum class AudioVideoMuteType(){
    AUDIO,
    VIDEO
}
