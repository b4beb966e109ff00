/*
 * Adds read helpers and copy-based modifiers for SelectionWidgetData. discreteValue and
 * discreteCategory yield text only from a visible, enabled widget. isReset and reset work with the
 * placeholder Selection. Every modifier returns a new copy, so callers must keep the returned
 * instance. Version bumps come from nextVersion.
 */
@file:JvmName("SelectionWidgetDataKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.lookup.options.Selection
import app.widgets.validation.nextVersion

// Only a real, non-placeholder selection of a shown and enabled widget counts.
val SelectionWidgetData<Selection>.discreteValue: String?
    get() {
        if (isVisible && isEnabled) {
            val selected = value.value
            // Example: a visible, enabled widget whose value is "" or "placeHolder" gives null;
            // "A1" gives "A1".
            if (selected != null && selected != "placeHolder" && selected.isNotEmpty()) {
                return selected
            }
        }
        return null
    }

/**
 * Applies the same visibility, enabled and placeholder rules as discreteValue, but to the
 * selection's category.
 */
val SelectionWidgetData<Selection>.discreteCategory: String?
    get() {
        if (isVisible && isEnabled) {
            val category = value.category
            if (category != null && category != "placeHolder" && category.isNotEmpty()) {
                return category
            }
        }
        return null
    }

/**
 * Compares with a placeholder built without arguments, so the result rests on Selection's
 * equality.
 */
val SelectionWidgetData<Selection>.isReset: Boolean get() = Selection.createPlaceholder() == value
/**
 * With shouldRevalidate false, the same instance comes back and the version stays unchanged.
 */
fun <T> SelectionWidgetData<T>.markChanges(shouldRevalidate: Boolean) =
    if (shouldRevalidate) {
        copy(version = nextVersion())
    } else {
        this
    }

/**
 * Unlike markChanges, this always produces a copy with a new version.
 */
fun <T> SelectionWidgetData<T>.markChangesSelectionData() =
    copy(version = nextVersion())

fun <T> SelectionWidgetData<T>.removeValidation() = copy(validationError = null)
fun <T> SelectionWidgetData<T>.hide() = copy(isVisible = false)
fun <T> SelectionWidgetData<T>.visible() = copy(isVisible = true)
fun <T> SelectionWidgetData<T>.enable() = copy(isEnabled = true)
fun <T> SelectionWidgetData<T>.disable() = copy(isEnabled = false)
/**
 * Only value changes; options, visibility, enabled state and validationError are kept.
 */
fun SelectionWidgetData<Selection>.reset() = copy(value = Selection.createPlaceholder())

/** [discreteValue] of [widget], for the callers that pass the widget. */
@JvmName("discreteValueOf")
fun getDiscreteValue(widget: SelectionWidgetData<Selection>): String? = widget.discreteValue

/**
 * The JVM name differs from the top-level function's, since both would otherwise compile to the
 * same JVM signature.
 */
@JvmName("discreteValueOfWidget")
fun SelectionWidgetData<Selection>.getDiscreteValue(): String? = discreteValue
