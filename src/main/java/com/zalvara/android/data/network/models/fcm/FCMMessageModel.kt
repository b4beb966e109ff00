package com.zalvara.android.data.network.models.fcm

/**
 * A push message as the app shows it: who it is from, its texts and image, the channel it is
 * posted on, its type and tracking ids, and the rest of the push's data as extras.
 */
class FCMMessageModel() {
    /** The push's data map, read into the fields by [buildFromHashmap]; Gson leaves it out. */
    @Transient
    private var data: Map<String, String> = emptyMap()

    constructor(data: Map<String, String>) : this() {
        this.data = data
    }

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

    /**
     * Fills the fields from the push's data map (the keys the chat and meet pushes send, in
     * snake case or camel case); every key, known or not, is kept in [extras] too.
     */
    fun buildFromHashmap() {
        fun read(vararg keys: String): String? = keys.firstNotNullOfOrNull { data[it] }
        messageId = read("message_id", "messageId", "msg_id")
        pid = read("pid", "profileId")
        displayName = read("display_name", "displayName")
        title = read("title")
        message = read("message", "body")
        image = read("image")
        channelId = read("channel_id", "channelId")
        channelName = read("channel_name", "channelName")
        channelPriority = read("channel_priority", "channelPriority", "priority")
        type = read("type")
        tid = read("tid")
        track = read("track")
        data.forEach { (key, value) -> extras[key] = value }
    }
}
