package com.zalvara.android.data.network.models

/**
 * What a finished registration signs in with: the session's access token, the member's login and
 * the token the auth API takes as abc.
 */
data class AuthCredentials(
    val accessToken: String,
    val memberLogin: String,
    val abcToken: String,
)
