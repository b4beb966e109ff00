package app.model

import app.model.ViewData as Page2ViewData
import app.widgets.validation.nextVersion

/**
 * Calls copy with only version changed, computed by nextVersion from this receiver.
 */
fun Page2ViewData.copyWithDefaults() = copy(
    version = nextVersion(this)
)
