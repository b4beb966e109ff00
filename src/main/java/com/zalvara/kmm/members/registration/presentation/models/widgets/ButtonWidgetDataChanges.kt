package com.zalvara.kmm.members.registration.presentation.models.widgets

/** markChangesButtonWidget in call form: [data] at its next version. */
fun markChangesButtonWidget(data: ButtonWidgetData): ButtonWidgetData = data.markChangesButtonWidget()
