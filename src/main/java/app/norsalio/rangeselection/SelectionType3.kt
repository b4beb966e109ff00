/*
 * Three singleton variants that tag a selection item; a when must cover each one.
 */
package app.norsalio.rangeselection

sealed class SelectionType3 {
    object Standard : SelectionType3()
    object Alternate : SelectionType3()
    object Secondary : SelectionType3()
}
