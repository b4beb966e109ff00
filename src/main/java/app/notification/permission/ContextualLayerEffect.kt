/*
 * Effect type parameter for the permission layer view model's base class.
 */
package app.notification.permission

sealed class ContextualLayerEffect
