package app.registration.formdata

import app.widgets.validation.nextVersion

/** Marks the whole form changed after a field of it changed: the form's version advances. */
object FormViewDataUpdater {
    fun update(viewData: FormViewData): FormViewData = viewData.copy(version = viewData.nextVersion())
}
