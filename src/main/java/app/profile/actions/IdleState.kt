/*
 * Data-free singleton ViewState2; every use refers to the same instance.
 */
package app.profile.actions

object IdleState : ViewState2()
