/*
 * Submit button flags for visibility, enabled, loading and completion, all false by default.
 */
package app.profile.ui

data class SubmitButtonInputField(
    val visible: Boolean = false,
    val enable: Boolean = false,
    val loading: Boolean = false,
    val complete: Boolean = false
)
