/*
 * Extension helpers for AutoCompleteSelectionWidgetData and TextInputWidgetData that test or reset
 * the value, toggle visibility and enablement, and advance version. Every helper returns a new
 * copy, or the receiver itself, and never mutates the original, so callers must keep the returned
 * widget.
 */
@file:JvmName("AutoCompleteSelectionWidgetDataKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.lookup.options.Selection
import app.widgets.validation.nextVersion

/**
 * Reset means the value equals a newly created placeholder, so this depends on Selection's
 * equals, not identity.
 */
fun AutoCompleteSelectionWidgetData<Selection>.autoCompleteSelectionIsReset(): Boolean {
    return Selection.createPlaceholder() == this.value
}

fun AutoCompleteSelectionWidgetData<String>.autoCompleteSelectionIsResetForString(): Boolean {
    // The String variant counts an empty value as reset, which is exactly what
    // autoCompleteSelectionResetForString writes.
    return this.value.isEmpty()
}

fun AutoCompleteSelectionWidgetData<Selection>.autoCompleteSelectionReset(): AutoCompleteSelectionWidgetData<Selection> {
    // After this call autoCompleteSelectionIsReset returns true, provided placeholders compare
    // equal.
    return this.copy(value = Selection.createPlaceholder())
}

fun AutoCompleteSelectionWidgetData<String>.autoCompleteSelectionResetForString(): AutoCompleteSelectionWidgetData<String> {
    return this.copy(value = "")
}
inline fun <reified T> AutoCompleteSelectionWidgetData<T>.disable(): AutoCompleteSelectionWidgetData<T> {
    return this.copy(isEnabled = false)
}

inline fun <reified T> AutoCompleteSelectionWidgetData<T>.enable(): AutoCompleteSelectionWidgetData<T> {
    return this.copy(isEnabled = true)
}

inline fun <reified T> AutoCompleteSelectionWidgetData<T>.visible(): AutoCompleteSelectionWidgetData<T> {
    return this.copy(isVisible = true)
}

inline fun <reified T> AutoCompleteSelectionWidgetData<T>.hide(): AutoCompleteSelectionWidgetData<T> {
    return this.copy(isVisible = false)
}

/**
 * Returns the receiver itself when changed is false, so version only advances when the caller
 * reports a change.
 */
inline fun <reified T> AutoCompleteSelectionWidgetData<T>.markChanges(changed: Boolean): AutoCompleteSelectionWidgetData<T> {
    if (!changed)
        return this
    return this.copy(
        version = this.nextVersion()
    )

}

/**
 * Unlike markChanges, this always advances the version with no condition.
 */
inline fun <reified T> AutoCompleteSelectionWidgetData<T>.markChangesAutoCompleteSelection(): AutoCompleteSelectionWidgetData<T> {
    return this.copy(
        version = this.nextVersion()
    )

}
/**
 * Text inputs count as reset when empty, the state textInputWidgetDataReset produces.
 */
fun TextInputWidgetData.textInputWidgetDataIsReset(): Boolean {
    return this.value.isEmpty()
}
fun TextInputWidgetData.textInputWidgetDataReset(): TextInputWidgetData {
    return this.copy(value = "")
}
