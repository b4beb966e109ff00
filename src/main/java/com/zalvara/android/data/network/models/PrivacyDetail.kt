package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/** The member's privacy preferences; horoscope_status says who may see the horoscope. */
data class PrivacyDetail(val horoscope_status: String? = null)

/** One entry of the preferences API's "privacy" fieldset. */
data class PrivacySettings(val privacy: PrivacyDetail? = null)

/** The horoscope visibility the member picked (e.g. "Show All"). */
data class PrivacyBodyInset(val horoscope_status: String)

/** The body of PUT /api/preferences for the privacy fieldset. */
data class PrivacyBody(@SerializedName("privacy") val privacyBodyInset: PrivacyBodyInset)
