package com.zalvara.android.feature.registration.presentation.model

import app.lookup.options.Selection2

/**
 * Copies both fields unchanged, so a null value stays null.
 */
fun Selection2.toUiSelection(): UiSelection = UiSelection(
    displayValue = displayValue,
    value = value,
)
