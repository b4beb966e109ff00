/*
 * Holds app configuration read from JSON by Gson, with each property filled from the key in its
 * SerializedName annotation.
 */
package com.zalvara.android.data.login

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.dashboard.response.AutoMove

data class AppConfig(
	@field:SerializedName("both_party_pay")
	val bothPartyPay: Boolean,
	@field:SerializedName("payment_telephone")
	val paymentTelephone: String,
	@field:SerializedName("server_timezone")
	val serverTimezone: String,
	@field:SerializedName("support_telephone")
	val supportTelephone: String,
	@field:SerializedName("track_snowplow")
	val trackSnowplow: Boolean,
	@field:SerializedName("upload_webp")
	val uploadWebp: Boolean,
	@field:SerializedName("is_app_update_available")
	val appUpdateAvailable: Boolean,
	@field:SerializedName("duration")
	val duration: Int,
	@field:SerializedName("android_auto_move")
	val autoMove: AutoMove,
	@field:SerializedName("is_ct_enabled")
	val isCTEnabled: Boolean
)
