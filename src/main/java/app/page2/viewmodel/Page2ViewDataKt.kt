package app.page2.viewmodel

import app.widgets.validation.nextVersion

/* ---------- Helpers ---------- */
internal fun ViewData.withCurrentVersion(): ViewData =
    copy(version = nextVersion(this))

/** [withCurrentVersion] under the name the page's view model calls it by. */
internal fun ViewData.withNextVersion(): ViewData = withCurrentVersion()
