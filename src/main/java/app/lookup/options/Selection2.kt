/*
 * Pairs an optional chosen item with its option list; the choice is not checked against the list.
 */
package app.lookup.options

data class Selection2<T>(
    val value: T? = null,
    val options: List<T>
)
