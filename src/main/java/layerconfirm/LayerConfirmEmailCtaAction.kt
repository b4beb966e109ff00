package layerconfirm

/** The confirm-email layer's buttons, as actions on its view model. */
interface LayerConfirmEmailCtaAction {
    sealed class UserAction {
        object Confirm : UserAction()
        object ChangeEmail : UserAction()
    }
}
