/*
 * Converts a lookup Selection into a UiSelection, copying both fields.
 */
package com.zalvara.android.feature.registration.presentation.model

import app.lookup.options.Selection

fun Selection.toUiSelection(): UiSelection = UiSelection(
    displayValue = displayValue,
    value = value,
)
