package app.inbox.delegates

import app.model.DisplayableItem

/**
 * Stateless singleton item that carries no data. createGeneralEndOfListDelegate renders it.
 */
object GeneralEndMarker : DisplayableItem
