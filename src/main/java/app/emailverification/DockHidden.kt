package app.emailverification

/**
 * Returned when the dock was not shown: still in its cooldown, email verification not required,
 * already shown in this session, or switched off in the view config.
 */
object DockHidden : DockResult()
