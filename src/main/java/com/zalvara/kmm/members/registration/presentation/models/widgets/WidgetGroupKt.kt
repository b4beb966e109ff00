/*
 * Copies a WidgetGroup with its version replaced by the result of nextVersion, keeping every other
 * field and leaving the original unchanged.
 */
@file:JvmName("WidgetGroupKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.widgets.validation.nextVersion

@JvmName("markChangesSelectionData")
fun WidgetGroup.markChanges(): WidgetGroup {
    return this.copy(version = this.nextVersion())
}
