/*
 * Wraps the system AudioManager for call audio. The focus methods use the AudioFocusRequest API on
 * Android O and later, and the deprecated stream-based calls below that. Instances come only from
 * getInstance, which gets the audio service from the given context.
 */
package com.zalvara.android.feature.chat.meet.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioManagerCompat private constructor(private val audioManager: AudioManager) {

    fun setSpeakerOn(speakerOn: Boolean) {
        // The mode is set before the speaker flag on every call, even when the speaker is being
        // turned off.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = speakerOn
    }

    @Suppress("DEPRECATION")
    fun requestAudioFocus(
        focusChangeListener: AudioManager.OnAudioFocusChangeListener?,
        streamType: Int, audioFocusGain: Int
    ): Boolean {
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes =
                AudioAttributes.Builder().setLegacyStreamType(streamType).build()
            val audioFocusRequestBuilder =
                AudioFocusRequest.Builder(audioFocusGain).setAudioAttributes(audioAttributes)
            // When no listener is given, the request has no focus-change callback.
            if (focusChangeListener != null) {
                audioFocusRequestBuilder.setOnAudioFocusChangeListener(focusChangeListener)
            }
            result = audioManager.requestAudioFocus(audioFocusRequestBuilder.build())
        } else {
            result = audioManager.requestAudioFocus(
                focusChangeListener,
                streamType,
                audioFocusGain
            )
        }
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success, so a delayed or failed result returns
        // false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    @Suppress("DEPRECATION")
    fun abandonAudioFocus(listener: AudioManager.OnAudioFocusChangeListener?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Builds a new request from AUDIOFOCUS_GAIN and the given listener, because the
            // request object from requestAudioFocus is not kept.
            val audioFocusRequestBuilder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            if (listener != null) {
                audioFocusRequestBuilder.setOnAudioFocusChangeListener(listener)
            }
            audioManager.abandonAudioFocusRequest(audioFocusRequestBuilder.build())
        } else {
            audioManager.abandonAudioFocus(listener)
        }
    }

    companion object {
        fun getInstance(context: Context): AudioManagerCompat {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return AudioManagerCompat(audioManager)
        }
    }
}
