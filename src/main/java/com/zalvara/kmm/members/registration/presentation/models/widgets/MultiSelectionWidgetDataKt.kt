package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.lookup.options.Selection
import app.widgets.validation.nextVersion

fun <T> MultiSelectionWidgetData<T>.disable(): MultiSelectionWidgetData<T> {
    return copy(isEnabled = false)
}

fun <T> MultiSelectionWidgetData<T>.enable(): MultiSelectionWidgetData<T> {
    return copy(isEnabled = true)
}

fun <T> MultiSelectionWidgetData<T>.hide(): MultiSelectionWidgetData<T> {
    return copy(isVisible = false)
}

fun <T> MultiSelectionWidgetData<T>.markChangesMultiSelection(): MultiSelectionWidgetData<T> {
    return copy(version = this.nextVersion())
}

fun <T> MultiSelectionWidgetData<T>.removeValidation(): MultiSelectionWidgetData<T> {
    return copy(validationError = null)
}

/*
* Returns the non-empty values of the selected items, or null when the widget is hidden,
* disabled, empty or only holds the placeholder selection.
 */
fun MultiSelectionWidgetData<Selection>.getDiscreteValue(): List<String>? {
    if (!isVisible || !isEnabled) { // if not visible or disabled return null
        return null
    }
    if (value.isEmpty()) return null // value accepted as null
    if (value.size == 1 && value.single() == Selection.createPlaceholder()) { // if value is single element and that element is place holder return null
        return null
    }
    // Nulls and empty strings are dropped, so the fallback to an empty string never applies; if
    // every value is empty the result is an empty list, not null.
    return value.filter {
        it.value?.isNotEmpty() == true
    }.map { it.value ?: "" }
}

/**
 * Only value changes; options, label and version are kept.
 */
fun MultiSelectionWidgetData<Selection>.reset(): MultiSelectionWidgetData<Selection> {
    return copy(value = listOf(Selection.createPlaceholder()))
}

fun MultiSelectionWidgetData<Selection>.isReset(): Boolean {
    // List equality: true only when value holds exactly one element equal to the default
    // placeholder.
    val singlePlaceHolderSelection = listOf(Selection.createPlaceholder())
    return singlePlaceHolderSelection.equals(value)

}

fun <T> MultiSelectionWidgetData<T>.visible(): MultiSelectionWidgetData<T> {
    return copy(isVisible = true)
}
