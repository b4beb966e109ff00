/*
 * Declares suspend operations to read and save a member's settings, each reporting its outcome as
 * an ApiResult rather than throwing.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network

import apiresult.ApiResult
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import java.util.HashMap

interface FenteRioSettingsApi {
    suspend fun fetchSettings(): ApiResult<Settings>
    suspend fun updateSettings(
        settings: Settings
    ): ApiResult<HashMap<String, Int>>
}
