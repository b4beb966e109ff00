package com.zalvara.android.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays one short sound (a raw resource) on taps. The sound is loaded when this is made;
 * playSound before the load has finished plays nothing. release frees the pool, after which
 * playSound does nothing.
 */
class SoundUtils(context: Context, soundResId: Int) {

    private var soundPool: SoundPool? = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    private var loaded = false

    private val soundId: Int

    init {
        val pool = soundPool!!
        pool.setOnLoadCompleteListener { _, sampleId, status ->
            if (sampleId == soundId && status == 0) {
                loaded = true
            }
        }
        soundId = pool.load(context.applicationContext, soundResId, 1)
    }

    fun playSound() {
        val pool = soundPool ?: return
        if (loaded) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    fun release() {
        soundPool?.release()
        soundPool = null
        loaded = false
    }
}
