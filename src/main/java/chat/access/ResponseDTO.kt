/*
 * Chat access verdict; the resolver sets errorCode only when enable is false.
 */
package chat.access

data class ResponseDTO(
    val enable: Boolean,
    val errorCode: String? = null,
)
