/*
 * Turns screen actions into background work. On Add, it clears a stored preference flag and then
 * records, for the logged-in member, that the layer was shown.
 */
package app.notification.permission

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCase
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.viewmodel.BaseLiveViewModel
import kotlinx.coroutines.launch

/**
 * Viewmodel for the Contextual Notification Permission Layer screen.
 */
class ContextualLayerViewModel(
    private val markPermissionLayerShown: MarkPermissionLayerShownUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val iPreferenceHelper: IPreferenceHelper
) : BaseLiveViewModel<ContextualLayerState, ContextualLayerEffect>() {

    fun handleAction(action: ContextualLayerAction) {
        when (action) {
            ContextualLayerAction.Add -> {
                // Runs on the networkIO dispatcher inside viewModelScope, so the work is cancelled
                // if the view model is cleared before it finishes.
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    // The flag is reset before the mark call, so it stays reset even if that call
                    // throws.
                    iPreferenceHelper.setNewContextualLayerNotificationPermissionShown(false)
                    // The member login is read when the coroutine runs, not when the action
                    // arrives.
                    markPermissionLayerShown.markPermissionLayerShown(iPreferenceHelper.getMemberLogin())
                }
            }

        }
    }
}
