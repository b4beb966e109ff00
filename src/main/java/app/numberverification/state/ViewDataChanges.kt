package app.numberverification.state

import app.widgets.validation.nextVersion

/**
 * The whole screen's data at the next version, so the widget binder diffs it against what it drew
 * last instead of ignoring it.
 */
fun markChangesViewData(viewData: ViewData): ViewData = viewData.copy(version = nextVersion(viewData))
