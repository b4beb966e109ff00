package com.zalvara.android.feature.chat.meet.repo

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull

/**
 * The member's meet settings as the preferences keep them (JSON): the saved settings, the custom
 * time slot picked on the availability screen, and the settings config (the choices the screens
 * offer). One for the app, so that the settings flow sees every save.
 */
@Singleton
class MeetingSettingsRepoImpl @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) : MeetingSettingsRepo {

    private val gson = Gson()

    private val settings = MutableStateFlow(read(preferenceHelper.getZalvaraBelleDex()))

    /** The saved settings; success with no data while none were saved. */
    override suspend fun getVideoSettings(): Resource<VideoSettings> = Resource.success(settings.value)

    /** The saved settings, then each one saved after them. */
    override fun getBelleDexAsFlow(): Flow<VideoSettings> = settings.filterNotNull()

    override fun updateCustomTimeSlot(videoSettings: VideoSettings) {
        preferenceHelper.setZalvaraMeetCustomSlots(gson.toJson(videoSettings))
    }

    override fun getCustomTimeSlot(): VideoSettings? = read(preferenceHelper.getZalvaraMeetCustomSlots())

    /** Keeps the settings; with shouldClearOld the custom time slot picked before is dropped. */
    override fun saveVideoSettings(videoSettings: VideoSettings, shouldClearOld: Boolean) {
        preferenceHelper.setZalvaraBelleDex(gson.toJson(videoSettings))
        if (shouldClearOld) preferenceHelper.setZalvaraMeetCustomSlots(null)
        settings.value = videoSettings
    }

    /** The config the preferences hold, each time it is stored; nothing while none is. */
    override fun getBelleDexConfigAsFlow(): Flow<VideoSettingsConfig> =
        preferenceHelper.getVideoSettingConfigAsFlow(Dispatchers.IO).mapNotNull { json ->
            if (json.isNullOrBlank()) null
            else runCatching { gson.fromJson(json, VideoSettingsConfig::class.java) }.getOrNull()
        }

    private fun read(json: String?): VideoSettings? =
        if (json.isNullOrBlank()) null
        else runCatching { gson.fromJson(json, VideoSettings::class.java) }.getOrNull()
}
