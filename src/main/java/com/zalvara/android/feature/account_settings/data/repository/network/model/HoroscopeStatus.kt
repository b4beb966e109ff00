/*
 * Gson model holding an optional display option read from display_option.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class HoroscopeStatus(@SerializedName("display_option") val displayOption: DisplayOption?)
