/*
 * Input to ChatRequestMapper: the profile plus a source string.
 */
package profile.chat

data class RequestDTO(val currentProfile: ProfileData, val source: String)
