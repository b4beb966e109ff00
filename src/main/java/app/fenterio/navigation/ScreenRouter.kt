/*
 * Takes a URL string to open, and implementations decide how.
 */
package app.fenterio.navigation

interface ScreenRouter {
    fun openUrl(url: String)
}
