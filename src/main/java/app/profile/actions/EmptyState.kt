/*
 * Singleton ViewState2 with no data; every use refers to this one instance.
 */
package app.profile.actions

object EmptyState : ViewState2()
