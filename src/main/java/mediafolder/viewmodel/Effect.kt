/*
 * One-shot events for the screen: ask for a permission, open a folder, or close.
 */
package mediafolder.viewmodel

import gallery.Folder

sealed class Effect {
    data class RequestPermission(val permission: String) : Effect()
    data class OpenContentPage(val item: Folder) : Effect()
    data class CloseScreen(val message: String?) : Effect()
}
