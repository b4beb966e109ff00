/*
 * Extension helpers that each return a changed copy of a TextInputWidgetData and leave the
 * receiver untouched, so callers must keep the returned value.
 */
@file:JvmName("TextInputWidgetDataKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.widgets.validation.nextVersion

fun TextInputWidgetData.enable() = copy(isEnabled = true)
/**
 * Only this helper changes version, taking the new one from nextVersion().
 */
fun TextInputWidgetData.markChangesTextWidget() = copy(version = nextVersion())
fun TextInputWidgetData.hide() = copy(isVisible = false)
fun TextInputWidgetData.visible() = copy(isVisible = true)
fun TextInputWidgetData.disable() = copy(isEnabled = false)
fun TextInputWidgetData.setMaxLength(maxLength: Long) = copy(maxLength = maxLength)

fun TextInputWidgetData.removeValidation() = copy(validationError = null)
