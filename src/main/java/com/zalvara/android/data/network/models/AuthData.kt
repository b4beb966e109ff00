package com.zalvara.android.data.network.models

/**
 * The login answer of the auth endpoint: the session token and who signed in, and what the app
 * does next (nextAction: PROFILE_ACTIVE, PROFILE_INCOMPLETE, PROFILE_VERIFY,
 * PROFILE_UNDER_VERIFICATION or PROFILE_DEACTIVATED), with the page for it and a message to show.
 */
data class AuthData(
    val accessToken: String? = null,
    val uid: String? = null,
    val memberlogin: String? = null,
    val nextAction: String? = null,
    val nextActionUrl: String? = null,
    val canReactivate: String? = null,
    val message: Message? = null
) {
    data class Message(
        val header: String? = null,
        val text: String? = null
    )
}
