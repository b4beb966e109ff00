/*
 * Actions the permission layer screen sends to its view model; Add is the only one.
 */
package app.notification.permission

sealed class ContextualLayerAction {
    object Add : ContextualLayerAction()
}
