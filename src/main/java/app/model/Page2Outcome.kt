/*
 * Lists the results a page can emit: a finished step with its routing data, an error message, or a
 * dismissal.
 */
package app.model

sealed class Page2Outcome {
    data class Finalized(
        val isROG: String,
        val nextPage: String,
        val status: String,
        val improveFamilyStatus: Boolean,
        val memberlogin: String?,
        val regloggerToken: String?
    ) : Page2Outcome()

    data class ErrorEvent(val message: String): Page2Outcome()

    object Dismissed: Page2Outcome()
}
