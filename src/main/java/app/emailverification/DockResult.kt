/*
 * Closed base type for the outcomes an email verification dock check can return.
 */
package app.emailverification

sealed class DockResult
