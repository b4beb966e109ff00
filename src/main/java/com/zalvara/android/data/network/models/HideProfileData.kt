package com.zalvara.android.data.network.models

/** The answer to hiding one's profile: the date it stays hidden until. */
data class HideProfileData(val hide_profile_till_date: String? = null)
