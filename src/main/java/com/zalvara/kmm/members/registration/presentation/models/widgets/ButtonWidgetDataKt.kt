/*
 * Extension helpers that return modified copies of a button widget and leave the receiver
 * unchanged.
 */
@file:JvmName("ButtonWidgetDataKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.widgets.validation.nextVersion

/**
 * The new version is whatever nextVersion returns for the current widget.
 */
fun ButtonWidgetData.markChangesButtonWidget() = copy(version = nextVersion(this))

fun ButtonWidgetData.disable() = copy(isEnabled = false)

fun ButtonWidgetData.enable() = copy(isEnabled = true)

fun ButtonWidgetData.visible() = copy(isVisible = true)

fun ButtonWidgetData.hide() = copy(isVisible = false)
