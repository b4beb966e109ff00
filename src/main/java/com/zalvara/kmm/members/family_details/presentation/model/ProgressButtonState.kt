package com.zalvara.kmm.members.family_details.presentation.model

/** A progress button either waits for a tap (IDLE) or shows its spinner while the request runs (LOADING). */
enum class ProgressButtonState {
    IDLE,
    LOADING
}
