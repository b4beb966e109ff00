package app.inbox.delegates

import app.model.DisplayableItem

/**
 * Stateless singleton item that carries no data. createEndOfListDelegate renders it.
 */
object EndOfListMarker : DisplayableItem
