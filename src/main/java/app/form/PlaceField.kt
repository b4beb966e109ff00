/*
 * Immutable state of a form field whose value is picked from Selection options; its defaults
 * describe a hidden, disabled, empty field.
 */
package app.form

import app.lookup.options.Selection

data class PlaceField(
    val value: Selection? = null,
    val options: List<Selection> = listOf(),
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val label: String = "",
    val validationError: String = ""
)
