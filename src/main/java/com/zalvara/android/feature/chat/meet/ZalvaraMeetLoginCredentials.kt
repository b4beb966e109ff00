package com.zalvara.android.feature.chat.meet

/** The member's meet sign-in: the member login and the password the meet sign-up returned. */
data class ZalvaraMeetLoginCredentials(
    val memberLogin: String,
    val password: String
)
