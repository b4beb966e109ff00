package app.profile.actions

/**
 * Single-instance view state carrying no data; a ViewState2 case.
 */
object NoOpState : ViewState2()
