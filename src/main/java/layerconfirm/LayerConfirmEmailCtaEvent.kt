package layerconfirm

/** Effect type of the confirm-email layer's view model; the view handles none. */
sealed class LayerConfirmEmailCtaEvent
