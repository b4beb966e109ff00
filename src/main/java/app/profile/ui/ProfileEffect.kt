/*
 * Outcomes: a created profile with a URL and cookies, a nullable message, or Empty.
 */
package app.profile.ui

sealed class ProfileEffect {

    data class ProfileCreated(
        val url: String,
        val cookies: Map<String, String>
    ) : ProfileEffect()

    data class Message(val data: String?) : ProfileEffect()

    object Empty : ProfileEffect() {}
}
