/*
 * Returns a copy of ViewData with phonePrivacySelection replaced by nextVersion(), other fields
 * unchanged.
 */
package app.numberverification.state

import widgetversion.nextVersion

fun ViewData.withResolvedLabel(): ViewData {
    return copy(
        phonePrivacySelection = nextVersion(),
    )
}
