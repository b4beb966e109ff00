/*
 * Holds a video's thumbnail, URL and position as a plain value.
 */
package live.onboarding

data class VideoData(
    val thumbnail: String,
    val videoURL: String,
    val position: Int
)
