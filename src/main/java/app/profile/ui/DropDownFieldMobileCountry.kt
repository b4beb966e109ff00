/*
 * Holds a country drop-down's selected value, error, options and visibility; it is visible by
 * default.
 */
package app.profile.ui

import app.lookup.options.Selection

data class DropDownFieldMobileCountry(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection>?  = null,
    val visible: Boolean    = true
)
