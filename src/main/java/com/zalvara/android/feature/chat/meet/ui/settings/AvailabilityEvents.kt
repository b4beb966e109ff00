/*
 * Closed set of event types: LoadCustom carries a VideoSettings value, and the other four are
 * data-free singletons, so a when over them can be exhaustive.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import com.zalvara.android.feature.chat.meet.model.VideoSettings

sealed class AvailabilityEvents {
    class LoadCustom(val customSettings: VideoSettings) : AvailabilityEvents()
    object LoadPredefined : AvailabilityEvents()
    object IfCustomAlreadySet : AvailabilityEvents()
    object ShowCustom : AvailabilityEvents()
    object PreDefinedSelected : AvailabilityEvents()
}
