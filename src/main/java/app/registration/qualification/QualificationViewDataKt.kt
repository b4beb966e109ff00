/*
 * Returns a copy whose version is nextVersion(), with every other field unchanged.
 */
package app.registration.qualification

import app.widgets.validation.nextVersion

fun ViewData.withCurrentVersion(): ViewData {
    return copy(version = this.nextVersion())
}
