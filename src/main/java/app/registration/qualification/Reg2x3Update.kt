/*
 * Tells the screen either to hide or to render a new ViewData.
 */
package app.registration.qualification

sealed class Reg2x3Update {
    object Hidden: Reg2x3Update()
    data class Update(val viewData: ViewData): Reg2x3Update()
}
