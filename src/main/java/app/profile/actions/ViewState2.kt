package app.profile.actions

/**
 * Closed set of view states, so a when over them can be exhaustive without an else branch.
 */
sealed class ViewState2
