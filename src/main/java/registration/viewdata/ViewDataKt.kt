/*
 * Returns a copy whose version comes from nextVersion(), keeping all other fields.
 */
package registration.viewdata

import app.widgets.validation.nextVersion

fun ViewData.refreshVersion() = this.copy(version = nextVersion())
