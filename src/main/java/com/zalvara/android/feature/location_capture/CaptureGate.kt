package com.zalvara.android.feature.location_capture

/** Says whether the member's location may be captured now. */
fun interface CaptureGate {
    operator fun invoke(): Boolean
}
