package app.store.di

/**
 * One-time event emitted to dismiss the layer UI.
 */
object DismissEvent : SelectLayerEvent()
