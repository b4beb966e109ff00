package app.page2.viewmodel

import app.widgets.validation.nextVersion

/* ---------- Helpers ---------- */
internal fun ViewData.withCurrentVersion(): ViewData =
    copy(version = nextVersion(this))
