package app.model

import app.widgets.validation.nextVersion

/**
 * Returns a new copy; only version changes, other fields carry over.
 */
fun Page2ViewData.copyWithDefaults() = copy(
    version = nextVersion(this)
)
