package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

/**
 * The body that changes the edit-before-connect setting, under the same "setting" key that
 * DraftSetting reads.
 */
data class UpdateDraftSettingRequestBody(@SerializedName("setting") val setting: UpdateDraftSettingRequestContent)
