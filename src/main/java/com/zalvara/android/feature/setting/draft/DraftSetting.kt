/*
 * Gson model whose JSON "setting" field maps to an optional ConnectSetting.
 */
package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

data class DraftSetting(@SerializedName("setting") val currentConnectState:ConnectSetting? )
