/*
 * Gson model in which showFreeMessageLayer is read from the JSON key "show_free_msg_layer".
 */
package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

data class CurrentConnectState(val status: String, val count: Int, @SerializedName("show_free_msg_layer") val showFreeMessageLayer: Boolean)
