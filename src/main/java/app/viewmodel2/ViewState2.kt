/*
 * Sealed root, so all subclasses sit in this package and module.
 */
package app.viewmodel2

sealed class ViewState2
