/*
 * A closed set of video modes: four stateless singletons and one mode that carries a VideoSettings
 * value, read through getSettings.
 */
package app.videocall.mode

import com.zalvara.android.feature.chat.meet.model.VideoSettings

sealed class VideoMode {
    object DefaultMode : VideoMode()
    object AutoMode : VideoMode()
    class CustomMode(private val customSettings: VideoSettings) : VideoMode() {
        fun getSettings(): VideoSettings = customSettings
    }
    
    object DisabledMode : VideoMode()
    object EnabledMode : VideoMode()
}
