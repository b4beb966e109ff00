/*
 * Returns a copy of a TextViewWidget whose version comes from nextVersion(), with other fields
 * kept.
 */
@file:JvmName("TextViewWidgetKt")

package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.widgets.validation.nextVersion

fun TextViewWidget.markChangesSelectionData() =
    copy(version = nextVersion())
