/*
 * Result returned when the dock check decided to show the dock.
 */
package app.emailverification

object DockShown : DockResult()
