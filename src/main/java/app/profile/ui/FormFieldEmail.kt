/*
 * Email field state, editable by default, with a flag for addresses already registered.
 */
package app.profile.ui

data class FormFieldEmail(
    val value: String? = null,
    val error: String? = null,
    val alreadyRegistered: Boolean = false,
    val editable: Boolean = true
)
