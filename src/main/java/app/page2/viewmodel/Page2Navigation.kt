/*
 * Sealed set of two navigation targets: forward or back.
 */
package app.page2.viewmodel

sealed class Page2Navigation {
    object NavigateNext : Page2Navigation()
    object NavigateBack : Page2Navigation()
}
