package com.zalvara.android.feature.ondeck.tracking

/** Tracks what happens to in-app campaigns: an event name and the campaign's tracked property. */
interface IOnDeckTracking {
    fun track(event: String, property: String)
}
