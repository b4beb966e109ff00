package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The post-launch user config (fieldset on_boarding_connect_campaign,notification_contextual_layer). */
data class PostLaunchAppModel(
    @SerializedName("on_boarding_connect_campaign")
    val onBoardingConnectCampaign: OnBoardingConnectCampaignData,
    @SerializedName("notification_contextual_layer")
    val notificationContextualLayer: NotificationContextualLayer?
)
