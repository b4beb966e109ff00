package com.zalvara.android.feature.chat.meet.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException

private const val TAG = "AudioManager"
public class IncomingRinger(private val context : Context) {
    private var mediaPlayer: MediaPlayer? = null
    private val vibrator: Vibrator?
    private val VIBRATE_PATTERN = longArrayOf(0, 1000, 1000)

    init {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    /**
     * Returns an unprepared looping player on the ring stream, or null when the data source cannot
     * be set. start prepares it.
     */
    private fun createMediaPlayer(ringtoneUri: Uri): MediaPlayer? {
        var mediaPlayer: MediaPlayer? = null
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer.setOnErrorListener(MediaPlayerErrorListener())
            mediaPlayer.setDataSource(context, ringtoneUri)
            mediaPlayer.isLooping = true
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            mediaPlayer?.release()
            mediaPlayer = null
        }
        return mediaPlayer
    }

    /**
     * Returns true if the device has a vibrator and either
     * 1) forceVibrate is true and the ringer mode is not SILENT OR
     * 2) forceVibrate is false and the ringer mode is VIBRATE
     */
    private fun shouldVibrate(context: Context, ringerMode: Int, forceVibrate: Boolean): Boolean {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        return vibrator != null
                && vibrator.hasVibrator()
                && (if (forceVibrate) ringerMode != AudioManager.RINGER_MODE_SILENT else ringerMode == AudioManager.RINGER_MODE_VIBRATE)

    }

    /**
     * Starts the ringtone and/or vibrator.
     *
     * @param ringtone The ringtone.
     */
    fun start(ringtone: Uri?, incomingCallVibrate: Boolean) {

        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Clean up the old media player.
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }

        // If we have a valid ringtone, try to create a media player. If it fails, clean up state.
        if (ringtone != null) {
            mediaPlayer = createMediaPlayer(ringtone)
        }

        val ringerMode = am.ringerMode

        // If we should vibrate, start it now.
        if (shouldVibrate(context, ringerMode, incomingCallVibrate)) {

            if (vibrator != null) {
                // Pattern 0, 1000, 1000 with repeat index 1: buzz at once for 1000 ms, pause 1000
                // ms, then loop from the buzz until stop cancels it.
                vibrator.vibrate(VIBRATE_PATTERN, 1)
            }
        }

        // Sound plays only in NORMAL ringer mode. Silent or vibrate mode, or a null ringtone,
        // gives vibration at most.
        val shouldRing = mediaPlayer != null && ringerMode == AudioManager.RINGER_MODE_NORMAL
        if (shouldRing) {
            try {
                val isPlaying = mediaPlayer != null && mediaPlayer!!.isPlaying
                if (!isPlaying) {
                    // If either call throws, the player is released and dropped, so stop skips it.
                    mediaPlayer?.prepare()
                    mediaPlayer?.start()
                }
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } else {
            StringBuilder().append("Not ringing, mode: ").append(ringerMode)
        }
    }

    /**
     * Stops the ringtone and/or vibrator.
     */
    fun stop() {
        // Stop audio playing
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            // Cleared after release so a repeated stop does not release the same player twice.
            mediaPlayer = null
        }

        // Stop vibrator
        if (vibrator != null) {
            vibrator.cancel()
        }
    }

    private inner class MediaPlayerErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            StringBuilder().append("onError(").append(mp).append(", ").append(what)
                .append(", ").append(extra)

            // Release and dereference the media player.
            mp.release()
            mediaPlayer = null
            // Returning false makes MediaPlayer call its completion listener. The reference is
            // already cleared, so stop skips this player.
            return false
        }
    }
}
