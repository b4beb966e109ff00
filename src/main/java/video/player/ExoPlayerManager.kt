package video.player

import android.content.Context
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.m0_2
import com.google.android.exoplayer2.upstream.c_2
import z9.k_2
import za.c0_2

class ExoPlayerManager(context: Context){

    private val player: Lazy<a1_2> = lazy {
        val loadControl = k_2.a_2()
            .b(
                2000,
                5000,
                1500,
                2000
            ).a()

        a1_2.b_2(applicationContext)
            .A(loadControl)
            .z()
    }

    val exoPlayer: i_2
        get() {
            return player.value
        }

    private var context: Context? = context
    private val applicationContext get() = context!!.applicationContext

    fun release() {
        player.value.release()
        context = null
    }
    fun loadVideo(videoUrl: String) {
        val dataSourceFactory = c_2(applicationContext)
        val mediaSourceFactory = c0_2.b_2(dataSourceFactory)
        val videoMediaSource = mediaSourceFactory.b(m0_2.b(videoUrl))
        player.value.h1(videoMediaSource)
    }
    fun pausePlayback() {
        player.value.e0()
    }
}
