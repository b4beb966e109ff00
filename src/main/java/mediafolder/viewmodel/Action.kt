/*
 * Inputs the folder list view model's handleAction dispatches on: load, folder click, permission
 * answer.
 */
package mediafolder.viewmodel

import gallery.Folder

sealed class Action {
    object Add : Action()
    data class FolderClicked(val item: Folder) : Action()
    data class OnPermissionResult(val granted: Boolean) : Action()
}
