package app.registration.professionaldetails

import app.widgets.validation.nextVersion

// Copies this view data with the next version.
fun ViewData.toDefaultViewData(): ViewData {
    // Every widget is carried over unchanged, so only version differs from this.
    return copy(
        version = nextVersion(this),
    )
}

/** [toDefaultViewData] of [viewData], for the callers that pass it. */
fun markViewDataChanges(viewData: ViewData): ViewData = viewData.toDefaultViewData()
