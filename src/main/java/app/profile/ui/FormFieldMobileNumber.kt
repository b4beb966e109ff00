/*
 * Mobile number field state; the length limit defaults to 10 and the field is visible.
 */
package app.profile.ui

data class FormFieldMobileNumber(
    val value: String? = null,
    val error: String? = null,
    val maxLength: Long = 10L,
    val visible: Boolean = true
)
