/*
 * Defines the source of meeting video settings: a one-shot fetch wrapped in Resource, flows of the
 * settings and their config, and writes for a custom time slot and saved settings.
 */
package com.zalvara.android.feature.chat.meet.repo

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import kotlinx.coroutines.flow.Flow

interface MeetingSettingsRepo {

    suspend fun getVideoSettings(): Resource<VideoSettings>

    fun getBelleDexAsFlow(): Flow<VideoSettings>

    fun updateCustomTimeSlot(videoSettings: VideoSettings)

    fun getCustomTimeSlot(): VideoSettings?

    fun saveVideoSettings(videoSettings: VideoSettings, shouldClearOld: Boolean = true)

    fun getBelleDexConfigAsFlow(): Flow<VideoSettingsConfig>
}
