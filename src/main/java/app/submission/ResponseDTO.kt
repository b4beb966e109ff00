/*
 * Carries one flag telling whether a submission was already made.
 */
package app.submission

data class ResponseDTO(
    val hasSubmitted: Boolean
)
