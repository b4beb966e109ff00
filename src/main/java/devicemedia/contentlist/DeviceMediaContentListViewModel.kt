/*
 * Builds the media list screen state by combining two state flows, the folder's loaded images and
 * the set of selected ids, into one UIState. init must be called first: it stores the folder and
 * selection limit and starts collecting on the main dispatcher. handleAction then loads photos on
 * the io dispatcher or changes the selection, and each change produces a new state.
 */
package devicemedia.contentlist

import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.selectfile.SelectableFile
import app.viewmodel3.MviViewModel
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import gallery.Folder
import gallery.ImageFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DeviceMediaContentListViewModel(
  private val appCoroutineDispatchers: AppCoroutineDispatchers,
  private val photoRepository: IPhotoRepository
) : MviViewModel<UIState, DeviceMediaContentListUtil>(appCoroutineDispatchers) {
  override val logTag: String
    get() = "MFLFragmentViewModel"

  override fun createInitialState() = UIState(loading = true)

  /**
   * A Set, so re-adding an id that is already selected changes nothing.
   */
  private val selectedIds = MutableStateFlow(setOf<String>())
  private val mediaItems = MutableStateFlow(listOf<ImageFile>())
  /**
   * Assigned by init; AddAction before init throws UninitializedPropertyAccessException.
   */
  private lateinit var folder: Folder
  private var position: Int = 0

  /**
   * @param position the maximum number of selections allowed for this folder
   */
  fun init(
    folder: Folder,
    position: Int
  ) {
    this.folder = folder
    this.position = position
    viewModelScope.launch(appCoroutineDispatchers.main) {
      // Both flows start with empty values, so the first combined state has no items and loading
      // false.
      mediaItems.combine(selectedIds) { items, ids ->
        logThreadCheck()
        // The title is the folder name (empty if null) with no selection; three selected ids give
        // "3 selected".
        UIState(
          loading = false,
          items = items.map { file ->
            SelectableFile(
              selected = ids.contains(file.id),
              id = file.id,
              uri = file.uri,
              name = file.name
            )
          },
          title = if (ids.isEmpty()) folder.folderName ?: "" else "${ids.size} selected",
          selections = ids,
          maxSelectionsAllowed = position
        )
      }.collect {
        logThreadCheck()
        setState(it)
      }
    }
  }

  fun handleAction(action: DeviceMediaAction) {
    when (action) {
      DeviceMediaAction.AddAction -> {
        viewModelScope.launch(appCoroutineDispatchers.io) {
          mediaItems.value = photoRepository.getFolderPhotos(folder.folderId)
        }
      }
      is DeviceMediaAction.ContentClicked -> {
        // The clicked item's selected flag is taken as its new state: true adds its id, false
        // removes it.
        if (action.item.selected) {
          selectedIds.value = selectedIds.value.plus(action.item.id)
        } else {
          selectedIds.value = selectedIds.value.minus(action.item.id)
        }
      }
    }
  }

}
