/*
 * Commands for the view: clear it, or render new ViewData.
 */
package app.model

sealed class Page2ViewCommand {
    object Clear: Page2ViewCommand()
    data class ViewUpdate(val viewData: ViewData): Page2ViewCommand()
}
