/*
 * Plays one of three bundled call sounds through a single MediaPlayer kept in a field, so each
 * play call first stops, resets and releases whatever player it holds. The ringing and connecting
 * sounds loop, while the end tone plays once and a callback fires two seconds later. After
 * stopManager clears the context, every play call does nothing.
 */
package com.zalvara.android.feature.chat.meet

import android.content.Context
import android.media.MediaPlayer
import app.inject.profile.DelayedRunner
import com.yadavshaadi.android.R

class VideoCallSoundManager(private var context: Context?) {


    /**
     * Null until a play call runs and again after stopPlaying; after playEndTone the finished
     * player stays here until the next call releases it.
     */
    private var mediaPlayer: MediaPlayer? = null

    fun playRingingTone() {
        mediaPlayer?.run {
            stop()
            reset()
            release()
        }
        context?.run {
            val rawResourceId = R.raw.standard_6_ringback
            val mediaPlayer = MediaPlayer.create(this, rawResourceId)
            mediaPlayer.isLooping = true
            mediaPlayer.start()
            this@VideoCallSoundManager.mediaPlayer = mediaPlayer
        }
    }


    fun playEndTone(onEnd: () -> Unit) {
        mediaPlayer?.run {
            stop()
            reset()
            release()
        }
        context?.run {
            val rawResourceId = R.raw.call_end_tone
            val mediaPlayer = MediaPlayer.create(this, rawResourceId)
            mediaPlayer.isLooping = false
            mediaPlayer.start()

            //Notify the caller after the given duration
            DelayedRunner.postDelayed(2000) {
                // Runs once the 2000 ms delay given to DelayedRunner has passed, even if another
                // sound or stopManager came in between.
                onEnd.invoke()
            }

            this@VideoCallSoundManager.mediaPlayer = mediaPlayer
        }
    }

    fun playConnectingSound() {
        mediaPlayer?.run {
            stop()
            reset()
            release()
        }
        context?.run {
            val rawResourceId = R.raw.call_connecting
            val mediaPlayer = MediaPlayer.create(this, rawResourceId)
            mediaPlayer.isLooping = true
            mediaPlayer.start()
            this@VideoCallSoundManager.mediaPlayer = mediaPlayer
        }
    }

    fun stopPlaying() {
        mediaPlayer?.run {
            stop()
            reset()
            release()
        }
        // Cleared so a later play or stop call does not release the same player again.
        mediaPlayer = null
    }

    fun stopManager() {
        stopPlaying()
        context = null
    }

}
