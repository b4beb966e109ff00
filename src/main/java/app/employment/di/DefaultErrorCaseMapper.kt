/*
 * Maps an error request's code to an ErrorOutcome. Listed codes give an ErrorCase with a string
 * key, "152" gives SilentErrorCase, and anything else gives NoErrorCase.
 */
package app.employment.di

// Default implementation -----------------------------------------------------

class DefaultErrorCaseMapper : ErrorCaseMapper {
    override fun map(requestDTO: ErrorRequestDto): ErrorOutcome {
        val code = requestDTO.getErrorCode()
        // Matching is by exact string, so "151" yields ErrorCase("chat_window_same_gender"), while
        // "0151" or any unlisted value falls to else.
        return when (code) {
            "105" -> ErrorCase("chat_window_offline_request")
            "151" -> ErrorCase("chat_window_same_gender")
            "152" -> SilentErrorCase
            "153" -> ErrorCase("chat_window_member_declined")
            "154" -> ErrorCase("chat_window_profile_declined")
            "157" -> ErrorCase("chat_window_profile_filtered_contacted")
            "161" -> ErrorCase("chat_window_profile_cancelled")
            "162" -> ErrorCase("chat_window_member_cancelled")
            else -> NoErrorCase
        }
    }
}
