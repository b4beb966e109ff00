/*
 * Returns an image widget copy whose version comes from nextVersion.
 */
@file:JvmName("ImageViewWidgetKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.widgets.validation.nextVersion

fun ImageViewWidget.markChangesSelectionData() = copy(version = nextVersion(this))
