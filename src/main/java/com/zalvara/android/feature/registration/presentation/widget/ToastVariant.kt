package com.zalvara.android.feature.registration.presentation.widget

/** The colour of a toast chip: GREEN for a confirmation, RED for an error. */
enum class ToastVariant {
    GREEN,
    RED
}
