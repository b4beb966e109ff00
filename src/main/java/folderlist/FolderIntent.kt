package folderlist

import gallery.Folder

/** What the Facebook album list asks of its view model. */
sealed class FolderIntent {
    object Load : FolderIntent()
    object LoadMore : FolderIntent()
    data class ItemClicked(val item: Folder) : FolderIntent()

    /** The outcome of the log-in that PickPath asked for: true when the member logged in. */
    data class PathSelected(val loggedIn: Boolean) : FolderIntent()
}
