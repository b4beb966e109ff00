/*
 * Page output: Idle, or Update carrying a full ViewData snapshot.
 */
package app.page2.viewmodel

sealed class Page2Output {
    object Idle : Page2Output()
    data class Update(val viewData: ViewData) : Page2Output()
}
