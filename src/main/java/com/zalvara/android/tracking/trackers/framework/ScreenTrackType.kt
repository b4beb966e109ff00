package com.zalvara.android.tracking.trackers.framework

/**
 * What happened to a tracked screen; the constant's name is the "type" reported.
 */
enum class ScreenTrackType {
    CREATED
}
