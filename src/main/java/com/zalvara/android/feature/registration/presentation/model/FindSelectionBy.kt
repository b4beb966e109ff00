package com.zalvara.android.feature.registration.presentation.model

/** How a dropdown finds the option to show as picked: by the option's value or by its shown text. */
enum class FindSelectionBy {
    Value,
    Display
}
