/*
 * Turns each button action of the confirm-email layer into its matching state and posts it through
 * BaseLiveViewModel's postState; this view model posts no event.
 */
package layerconfirm

import app.viewmodel.BaseLiveViewModel
import layerconfirm.LayerConfirmEmailCtaAction.UserAction

/** Posts one state for each of the layer's buttons. */
class LayerConfirmEmailCtaViewModel : BaseLiveViewModel<LayerConfirmEmailCtaState, LayerConfirmEmailCtaEvent>(),
    LayerConfirmEmailCtaAction {

    fun handleAction(action: UserAction) {
        when (action) {
            UserAction.Confirm -> postState(LayerConfirmEmailCtaState.Confirmed)
            UserAction.ChangeEmail -> postState(LayerConfirmEmailCtaState.ChangingEmail)
        }
    }
}
