package chatsupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garmefen.RestoreIdStore
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps the support chat's restore id per member, so the member's conversations come back on the
 * next sign-in. A missing login or id is not stored.
 */
class FreshchatViewModel @Inject constructor(
    private val restoreIdStore: RestoreIdStore
) : ViewModel() {

    /** The same, under the name the main screen's delegate calls. */
    fun onAction(action: FreshchatAction) = dispatch(action)

    fun dispatch(action: FreshchatAction) {
        when (action) {
            is FreshchatAction.SaveRestoreId -> {
                val memberLogin = action.memberLogin
                val restoreId = action.restoreId
                if (memberLogin.isNullOrBlank() || restoreId.isNullOrBlank()) return
                viewModelScope.launch {
                    restoreIdStore.setRestoreId(memberLogin, restoreId)
                }
            }
        }
    }
}
