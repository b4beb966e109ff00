package app.store.di

/**
 * One-time events emitted by SelectLayerViewModel.
 */
sealed class SelectLayerEvent
