/*
 * Serves fixed meeting settings with no network or storage: the one-shot call and the flow return
 * the same hard-coded VideoSettings, and the config flow parses a bundled JSON asset with Gson.
 * Every write is ignored, so nothing persists between calls.
 */
package com.zalvara.android.feature.chat.meet.repo

import assets.readAsset
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/*
    Fake repo returning fixed meeting settings and a config loaded from a bundled asset
 */

class FakeMeetingSettingsRepoImpl : MeetingSettingsRepo {
    /**
     * Always succeeds; these values match getBelleDexAsFlow, so keep both in step when changing
     * one.
     */
    override suspend fun getVideoSettings(): Resource<VideoSettings> {
        return Resource.success(
            VideoSettings(
                10,
                22,
                0,
                "Asia/Calcutta",
                0,
                "everyday",
                "",
                "none",
                false,
                false
            )
        )
    }

    override fun getBelleDexAsFlow(): Flow<VideoSettings> {
        return flowOf(
            VideoSettings(
                10,
                22,
                0,
                "Asia/Calcutta",
                0,
                "everyday",
                "",
                "none",
                false,
                false
            )
        )
    }

    /**
     * Cold flow: the asset read and the parse rerun on each collection, and malformed JSON makes
     * Gson throw into the collector.
     */
    override fun getBelleDexConfigAsFlow(): Flow<VideoSettingsConfig> = flow {
        val videoSettingsConfigJson: String =
            readAsset(string = "meet/meet_settings_config_response.json")
        val videoSettingsConfig =
            Gson().fromJson<VideoSettingsConfig>(videoSettingsConfigJson, object : TypeToken<VideoSettingsConfig>() {}.type)
        emit(videoSettingsConfig)
    }

    override fun updateCustomTimeSlot(videoSettings: VideoSettings) {

    }

    /**
     * Always null, since updateCustomTimeSlot keeps nothing.
     */
    override fun getCustomTimeSlot(): VideoSettings? {
        return null
    }

    override fun saveVideoSettings(videoSettings: VideoSettings, shouldClearOld: Boolean) {

    }
}
