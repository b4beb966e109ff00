package layerconfirm

/** What the confirm-email layer shows: the address confirmed, or the change of address asked for. */
sealed class LayerConfirmEmailCtaState {
    object Confirmed : LayerConfirmEmailCtaState()
    object ChangingEmail : LayerConfirmEmailCtaState()
}
