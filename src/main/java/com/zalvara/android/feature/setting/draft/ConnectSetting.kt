/*
 * Gson model whose JSON "connect" key maps to a nullable CurrentConnectState.
 */
package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

data class ConnectSetting(@SerializedName("connect") val currentConnectState: CurrentConnectState?)
