/*
 * Carries a target profile id and typing flag; toString labels it RequestDTO.
 */
package app.chat.typing

data class TypingRequest(
   val profileId: String,
   val typing: Boolean
) {
    override fun toString() = "RequestDTO(profileId=$profileId, typing=$typing)"
}
