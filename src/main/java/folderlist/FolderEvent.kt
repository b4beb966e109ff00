package folderlist

import gallery.Folder

/** One-off effects of the Facebook album list. */
sealed class FolderEvent {
    /** No Facebook token: the screen runs the log-in and answers with FolderIntent.PathSelected. */
    object PickPath : FolderEvent()
    data class OpenFolder(val folder: Folder) : FolderEvent()
    data class CloseWithMessage(val message: String) : FolderEvent()
    data class ShowSnackbar(val message: String) : FolderEvent()
}
