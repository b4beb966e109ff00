package app.tracking10

import android.os.Bundle
import app.notifications.style.InboxStyle
import app.notifications.style.NotificationAction
import app.notifications.style.NotificationStyleData
import app.notifications.style.toBundle
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * One notification as the app posts it: from a push (fromMap, its flat string map) or built
 * locally. Handlers fill extras (the landing screen's intent extras) and may rewrite the texts.
 */
data class NotificationPayload(
    val payloadVersion: String? = null,
    override val type: String = "",
    val typeL1: String? = null,
    val typeL2: String? = null,
    val typeL3: String? = null,
    override var title: String? = null,
    val body: String? = null,
    val message: String? = null,
    var subtitle: String? = null,
    override var contentText: String? = null,
    override var groupKey: String? = null,
    override var actions: List<NotificationAction>? = null,
    val mScrName: String? = null,
    val subTitle: InboxStyle? = null,
    val inboxStyle: Boolean? = null,
    val cName: String? = null,
    val cType: String? = null,
    val cPriority: String? = null,
    val pageNameBundle: String? = null,
    val currentEntryPoint: String? = null,
    val updateExisting: Boolean = false,
    val appId: String? = null,
    val localTrigger: Boolean = false,
    var channelId: String? = null,
    var channelName: String? = null,
    val channelDescription: String? = null,
    var priority: String? = null,
    val playSound: Boolean = false,
    val soundFile: String? = null,
    val builderType: String? = null,
    val style: String? = null,
    val image: Image? = null,
    val htmlEnabled: Boolean = false,
    val largeIcon: String? = null,
    val largeIconUrl: String? = null,
    val iconUrl: String? = null,
    val profileId: String? = null,
    val profiles: String? = null,
    val pid: String? = null,
    val trackingId: String? = null,
    val eventRef: String? = null,
    val doWeTrack: String? = null,
    val amplified: Boolean? = null,
    override var landingScreen: String? = null,
    val payload: Map<String, Any?>? = null,
    val data: Map<String, String> = emptyMap(),
    override val extras: Bundle = Bundle(),
) : NotificationStyleData {

    /** The chat summary's form: a Map of tracking extras instead of a Bundle. */
    constructor(
        type: String,
        mScrName: String?,
        title: String?,
        subTitle: InboxStyle?,
        cPriority: String?,
        cType: String?,
        pageNameBundle: String?,
        cName: String?,
        extras: Map<String, Any>,
        currentEntryPoint: String?,
        updateExisting: Boolean,
        appId: String?,
        inboxStyle: Boolean?,
    ) : this(
        type = type, mScrName = mScrName, title = title, subTitle = subTitle, cPriority = cPriority,
        cType = cType, pageNameBundle = pageNameBundle, cName = cName, extras = toBundle(extras),
        currentEntryPoint = currentEntryPoint, updateExisting = updateExisting, appId = appId,
        inboxStyle = inboxStyle
    )

    data class Image(@SerializedName("url") val url: String? = null)

    /** The landing screen under its wire name. */
    val landing_screen: String?
        get() = landingScreen

    /**
     * Fills what the short forms carry (channel, priority, landing screen, text) and copies data
     * into extras; called before a locally built payload is shown.
     */
    fun prepare(): NotificationPayload {
        if (channelId == null) channelId = cName ?: channelName
        if (channelName == null) channelName = cType ?: channelId
        if (priority == null) priority = cPriority
        if (landingScreen == null) landingScreen = pageNameBundle ?: typeL1
        if (contentText == null) contentText = body ?: message
        data.forEach { (key, value) -> extras.putString(key, value) }
        return this
    }

    companion object {
        private val gson = Gson()

        /** A JSON object's parts as HashMaps, the form the landing screens read them in (e.g. an ad banner's "ad_data"). */
        private fun hashMaps(value: Any?): Any? =
            if (value is Map<*, *>) HashMap(value.entries.associate { it.key.toString() to hashMaps(it.value) }) else value

        /** Reads a push's data map; nested parts (actions, image, payload, inbox lines) are JSON. */
        @JvmStatic
        fun fromMap(map: Map<String, String>): NotificationPayload {
            fun bool(key: String): Boolean? = map[key]?.let { it == "1" || it.equals("true", true) }
            return NotificationPayload(
                payloadVersion = map["payloadVersion"] ?: map["v"],
                type = map["type"].orEmpty(),
                typeL1 = map["typeL1"],
                typeL2 = map["typeL2"],
                typeL3 = map["typeL3"],
                title = map["title"],
                body = map["body"],
                message = map["message"],
                // The notification store's type (NotificationRepositoryImpl saves it), which the handlers count by.
                subtitle = map["type"],
                contentText = map["contentText"],
                groupKey = map["groupKey"],
                actions = map["actions"]?.let {
                    gson.fromJson<List<NotificationAction>>(it, object : TypeToken<List<NotificationAction>>() {}.type)
                        ?.onEach { action -> action.applyExtrasToBundle() }
                },
                subTitle = map["inbox"]?.let { gson.fromJson(it, InboxStyle::class.java) },
                channelId = map["channelId"],
                channelName = map["channelName"],
                channelDescription = map["channelDescription"],
                priority = map["priority"],
                playSound = bool("playSound") ?: false,
                soundFile = map["soundFile"],
                builderType = map["builderType"],
                style = map["style"],
                image = map["image"]?.let { gson.fromJson(it, Image::class.java) },
                htmlEnabled = bool("htmlEnabled") ?: false,
                largeIcon = map["largeIcon"],
                largeIconUrl = map["largeIconUrl"],
                iconUrl = map["iconUrl"],
                profileId = map["profileId"] ?: map["pid"],
                profiles = map["profiles"],
                pid = map["pid"],
                trackingId = map["tid"],
                eventRef = map["evt_ref"],
                doWeTrack = map["doWeTrack"],
                amplified = bool("amplified"),
                landingScreen = map["landing_screen"],
                payload = map["payload"]?.let {
                    @Suppress("UNCHECKED_CAST")
                    hashMaps(gson.fromJson<Map<String, Any?>>(it, object : TypeToken<Map<String, Any?>>() {}.type)) as Map<String, Any?>?
                },
                data = map,
                // The push's keys are the landing screen's intent extras (a web page's "url", a live event's "event_url").
                extras = Bundle().apply { map.forEach { (key, value) -> putString(key, value) } },
            )
        }
    }
}
