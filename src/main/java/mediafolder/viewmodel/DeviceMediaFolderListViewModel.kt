/*
 * Turns Actions into state updates and one-shot Effects for a device media folder list. Add loads
 * photos on the io dispatcher and replaces the state; a ReadStoragePermissionNeeded failure is
 * reported and becomes a RequestPermission effect. A granted OnPermissionResult re-runs Add, while
 * a denial closes the screen with a message.
 */
package mediafolder.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import app.viewmodel3.MviViewModel

class DeviceMediaFolderListViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    val photoRepository: IPhotoRepository
) : MviViewModel<UIState, Effect>(appCoroutineDispatchers) {

    override val logTag = "MFLFragmentViewModel"

    override fun createInitialState(): UIState = UIState()

    fun handleAction(action: Action) {
        when (action) {
            Action.Add -> {
                viewModelScope.launch(dispatchers.io) {
                    try {
                        val photos = photoRepository.getPhotos()
                        // Builds a fresh UIState, so title goes back to its default.
                        setState(UIState(items = photos))
                    } catch (e: IPhotoRepository.ReadStoragePermissionNeeded) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        pushEvent(Effect.RequestPermission(e.permission))
                    }
                }
            }
            is Action.FolderClicked -> {
                pushEvent(Effect.OpenContentPage(action.item))
            }
            is Action.OnPermissionResult -> {
                if (action.granted) {
                    // Retries the load; if permission is still missing, another request is pushed.
                    handleAction(Action.Add)
                } else {
                    pushEvent(Effect.CloseScreen("Permission Denied"))
                }
            }
        }
    }
}
