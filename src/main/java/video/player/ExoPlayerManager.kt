/*
 * Wraps one ExoPlayer, built lazily on first use with a custom buffer policy, that loads
 * progressive media from a URL and pauses; both player and data source use the application
 * context.
 */
package video.player

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

class ExoPlayerManager(context: Context){

    private val player: Lazy<ExoPlayer> = lazy {
        // In milliseconds: 2000 minimum and 5000 maximum buffered, 1500 needed to start and 2000
        // after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                2000,
                5000,
                1500,
                2000
            ).build()

        ExoPlayer.Builder(applicationContext)
            .setLoadControl(loadControl)
            .build()
    }

    val exoPlayer: ExoPlayer
        get() {
            return player.value
        }

    private var context: Context? = context
    /**
     * Throws once release has cleared context, so later player creation or loading fails.
     */
    private val applicationContext get() = context!!.applicationContext

    fun getPlayer(): ExoPlayer = exoPlayer

    fun release() {
        // Builds the player if never used, which still works because context is cleared only
        // afterwards.
        player.value.release()
        context = null
    }
    fun loadVideo(videoUrl: String) {
        val dataSourceFactory = DefaultDataSource.Factory(applicationContext)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val videoMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUrl))
        player.value.setMediaSource(videoMediaSource)
    }
    fun pausePlayback() {
        player.value.pause()
    }
}
