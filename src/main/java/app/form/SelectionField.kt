/*
 * Holds a chosen value as a String next to its list of Selection options.
 */
package app.form

import app.lookup.options.Selection

data class SelectionField(
    val value: String? = null,
    val options: List<Selection> = emptyList(),
)
