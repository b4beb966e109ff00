package com.zalvara.android.data.network.models.fcm

/**
 * A push message as the app shows it: who it is from, its texts and image, the channel it is
 * posted on, its type and tracking ids, and the rest of the push's data as extras.
 */
class FCMMessageModel {
    var messageId: String? = null
    var pid: String? = null
    var displayName: String? = null
    var title: String? = null
    var message: String? = null
    var image: String? = null
    var channelId: String? = null
    var channelName: String? = null
    var channelPriority: String? = null
    var type: String? = null
    var tid: String? = null
    var track: String? = null
    var extras: MutableMap<String, Any?> = mutableMapOf()
}
