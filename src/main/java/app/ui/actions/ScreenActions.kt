/*
 * Declares three screen actions an implementer handles: refresh, clear and dismiss.
 */
package app.ui.actions

interface ScreenActions {
    fun onRefresh()
    fun onClear()
    fun onDismiss()
}
