/*
 * Lists one Facebook album's images page by page and tracks which ones the member has selected.
 * The screen calls loadFolder first and then sends actions to handleAction. loadPage fetches from
 * the repository on the main dispatcher, and nextCursor links each LoadMore to the next page. A
 * missing token emits PickFolder, whose log-in result returns as FolderPicked; any other failure
 * closes the screen with a message.
 */
package app.facebook.di

import app.coroutines.AppCoroutineDispatchers2
import app.selectfile.SelectableFile
import app.viewmodel3.MviViewModel
import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository
import com.evvitix.helpers.file_access.data.facebook.network.model.Image
import gallery.Folder
import kotlinx.coroutines.launch

sealed class FacebookMediaContentListAction {
    object LoadFolder : FacebookMediaContentListAction()
    object LoadMore : FacebookMediaContentListAction()
    data class ItemClicked(val item: SelectableFile) : FacebookMediaContentListAction()

    /** The outcome of the log-in that PickFolder asked for: true when the member logged in. */
    data class FolderPicked(val loggedIn: Boolean) : FacebookMediaContentListAction()
}

sealed class FacebookMediaContentListEvent {
    data class CloseScreen(val message: String) : FacebookMediaContentListEvent()
    object PickFolder : FacebookMediaContentListEvent()
}

data class FacebookMediaContentListState(
    val loading: Boolean = true,
    val items: List<SelectableFile> = emptyList(),
    val title: String = "",
    val selections: Set<String> = emptySet(),
    val maxSelectionsAllowed: Int = 0
)

/**
 * One Facebook album's photos, a page at a time, with the member's selection.
 */
class FacebookMediaContentListViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val repository: IFacebookRepository
) : MviViewModel<FacebookMediaContentListState, FacebookMediaContentListEvent>(appCoroutineDispatchers) {

    override fun createInitialState() = FacebookMediaContentListState()

    /**
     * Set by loadFolder, so loadFolder must run first. Without it, select throws, and a load ends
     * in CloseScreen carrying the error's message.
     */
    private lateinit var folder: Folder
    /**
     * Cursor for the next page. It is null when the server gives none or the last page came back
     * empty.
     */
    private var nextCursor: String? = null

    fun loadFolder(folder: Folder, maxSelectionsAllowed: Int) {
        this.folder = folder
        setState(currentState.copy(title = folder.folderName, maxSelectionsAllowed = maxSelectionsAllowed))
    }

    fun handleAction(action: FacebookMediaContentListAction) {
        when (action) {
            FacebookMediaContentListAction.LoadFolder -> loadPage(null)
            // LoadMore is ignored while a load is running or when no cursor remains. loadPage sets
            // loading before it launches, so repeated scroll events don't stack requests.
            FacebookMediaContentListAction.LoadMore ->
                nextCursor?.takeIf { !currentState.loading }?.let { loadPage(it) }
            is FacebookMediaContentListAction.ItemClicked -> select(action.item)
            is FacebookMediaContentListAction.FolderPicked ->
                if (action.loggedIn) loadPage(null)
                else pushEvent(FacebookMediaContentListEvent.CloseScreen("Facebook photos need a Facebook log-in"))
        }
    }

    private fun loadPage(after: String?) {
        setState(currentState.copy(loading = true))
        viewModelScope.launch(appCoroutineDispatchers.main) {
            try {
                val page = repository.getAlbumImages(folder.folderId, after)
                // An empty page drops the cursor even when the server sent one, which ends paging.
                nextCursor = page.paging?.cursors?.after?.takeIf { page.data.isNotEmpty() }
                // New items start selected if their id is already in the selection set.
                val loaded = page.data.map { it.toFile(currentState.selections) }
                // A null cursor means a first load or a reload after log-in, which replaces the
                // list; otherwise the page is appended.
                val items = if (after == null) loaded else currentState.items + loaded
                setState(currentState.copy(loading = false, items = items))
            } catch (e: IFacebookRepository.FacebookTokenNotAvailable) {
                setState(currentState.copy(loading = false))
                pushEvent(FacebookMediaContentListEvent.PickFolder)
            } catch (e: Exception) {
                setState(currentState.copy(loading = false))
                pushEvent(FacebookMediaContentListEvent.CloseScreen(e.message ?: e.toString()))
            }
        }
    }

    private fun select(item: SelectableFile) {
        // The item's selected flag is the state to apply, as in the device content list.
        val selections = if (item.selected) currentState.selections + item.id else currentState.selections - item.id
        setState(
            currentState.copy(
                selections = selections,
                items = currentState.items.map { it.copy(selected = selections.contains(it.id)) },
                title = if (selections.isEmpty()) folder.folderName else "${selections.size} selected"
            )
        )
    }

    /** The largest rendition stands for the photo. */
    private fun Image.toFile(selections: Set<String>) = SelectableFile(
        selected = selections.contains(id),
        id = id,
        uri = webpImages.maxByOrNull { it.width * it.height }?.source ?: "",
        name = id
    )
}
