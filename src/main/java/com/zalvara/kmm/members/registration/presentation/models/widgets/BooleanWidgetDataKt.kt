/*
 * Extension helpers that return modified copies of BooleanWidgetData and leave the receiver
 * unchanged.
 */
@file:JvmName("BooleanWidgetDataKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.widgets.validation.nextVersion

/**
 * Keeps value and every flag as they are and replaces only version with the result of
 * nextVersion().
 */
fun BooleanWidgetData.markChangesBooleanSelection(): BooleanWidgetData =
    copy(
        version = nextVersion()
    )

/**
 * This toggle and the three below keep version unchanged.
 */
fun BooleanWidgetData.enable(): BooleanWidgetData = copy(isEnabled = true)

fun BooleanWidgetData.disable(): BooleanWidgetData = copy(isEnabled = false)

fun BooleanWidgetData.hide(): BooleanWidgetData = copy(isVisible = false)

fun BooleanWidgetData.visible(): BooleanWidgetData = copy(isVisible = true)
