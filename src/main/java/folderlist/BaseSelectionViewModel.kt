/*
 * Loads the member's Facebook albums from IFacebookRepository into FolderListState, with
 * nextCursor carrying the paging position from one load to the next. dispatch turns each intent
 * into a loadPage call or an event for the screen. loadPage sets loading first, then replaces or
 * extends the items, and turns failures into PickPath, CloseWithMessage or ShowSnackbar.
 */
package folderlist

import app.coroutines.AppCoroutineDispatchers2
import app.viewmodel3.MviViewModel
import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbum
import gallery.Folder
import gallery.GalleryFolder
import kotlinx.coroutines.launch

/**
 * The member's Facebook albums, a page at a time. A missing token asks the screen for the log-in;
 * a first page that fails closes the screen, a later one only shows the message.
 */
class BaseSelectionViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val repository: IFacebookRepository
) : MviViewModel<FolderListState, FolderEvent>(appCoroutineDispatchers) {

    override fun createInitialState() = FolderListState()

    /**
     * Null when there is no further page, and then LoadMore does nothing. A failed load leaves it
     * unchanged.
     */
    private var nextCursor: String? = null

    fun dispatch(intent: FolderIntent) {
        when (intent) {
            FolderIntent.Load -> loadPage(null)
            // LoadMore is ignored while any load is running, so the same cursor is not fetched
            // twice.
            FolderIntent.LoadMore -> nextCursor?.takeIf { !currentState.loading }?.let { loadPage(it) }
            is FolderIntent.ItemClicked -> pushEvent(FolderEvent.OpenFolder(intent.item))
            is FolderIntent.PathSelected ->
                if (intent.loggedIn) loadPage(null)
                else pushEvent(FolderEvent.CloseWithMessage("Facebook photos need a Facebook log-in"))
        }
    }

    private fun loadPage(after: String?) {
        setState(currentState.copy(loading = true))
        viewModelScope.launch(appCoroutineDispatchers.main) {
            try {
                val page = repository.getFaceBookAlbums(after)
                // An empty page clears the cursor even if the server sent one, so paging stops
                // there.
                nextCursor = page.paging?.cursors?.after?.takeIf { page.data.isNotEmpty() }
                val loaded = page.data.map { it.toGalleryFolder() }
                // A null after means a first load (Load, or PathSelected after a log-in), which
                // replaces the list; a later page is appended.
                setState(currentState.copy(loading = false, items = if (after == null) loaded else currentState.items + loaded))
            } catch (e: IFacebookRepository.FacebookTokenNotAvailable) {
                setState(currentState.copy(loading = false))
                pushEvent(FolderEvent.PickPath)
            } catch (e: Exception) {
                setState(currentState.copy(loading = false))
                // Uses the exception's message, or its toString when it has none.
                val message = e.message ?: e.toString()
                pushEvent(if (after == null) FolderEvent.CloseWithMessage(message) else FolderEvent.ShowSnackbar(message))
            }
        }
    }

    private fun FacebookAlbum.toGalleryFolder() = GalleryFolder(picture.data.url, Folder(id, name))
}
