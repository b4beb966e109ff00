package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** Whether the contextual notification-permission layer should be shown. */
data class NotificationContextualLayer(
    @SerializedName("should_show_contextual_layer")
    val shouldShowContextualLayer: Boolean = false
)
